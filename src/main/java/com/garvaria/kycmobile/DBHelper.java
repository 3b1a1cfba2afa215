/*
 * Stores categories, blogs and pages in a local SQLite database, with three link tables that tie
 * categories to app-category ids, blogs to categories and pages to blogs. Links use the cid, bid
 * and pid columns, not the AUTOINCREMENT id of each row. Callers insert rows and links, count rows
 * to see whether data is already present, and read lists back through joins on those columns. The
 * count, insert and list methods close the database before returning. The two like setters change
 * the likes and mylike columns of a single blog or page.
 */
package com.garvaria.kycmobile;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvaria.kycmobile.Json.ModelClass.BlogModel;
import com.garvaria.kycmobile.Json.ModelClass.ModelCategory;
import com.garvaria.kycmobile.Json.ModelClass.PageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "paytm_db";

    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this when the paytm_db file is first created. There are no foreign
     * keys, so a link row may name a bid or pid that has no matching row.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE appcatmaster(id INTEGER PRIMARY KEY AUTOINCREMENT,cid INTEGER, acid INTEGER)");
        db.execSQL("CREATE TABLE categorymaster(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT, description TEXT, icon TEXT, cid INTEGER)");
        db.execSQL("CREATE TABLE catblogmaster(id INTEGER PRIMARY KEY AUTOINCREMENT,cid INTEGER, cbid INTEGER, bid INTEGER)");
        db.execSQL("CREATE TABLE blogmaster(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT, description TEXT, banner TEXT, views INTEGER, likes INTEGER, mylike INTEGER, date TEXT, bid INTEGER)");
        db.execSQL("CREATE TABLE blogpagemaster(id INTEGER PRIMARY KEY AUTOINCREMENT,bid INTEGER, pbid INTEGER, pid INTEGER)");
        db.execSQL("CREATE TABLE pagemaster(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT, description TEXT, logo TEXT, banner TEXT, views INTEGER, likes INTEGER, mylike INTEGER, date TEXT, pid INTEGER)");
    }

    /**
     * Runs when DATABASE_VERSION is raised. Every table is dropped here before onCreate is called.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : new String[]{"appcatmaster", "categorymaster", "catblogmaster", "blogmaster", "blogpagemaster", "pagemaster"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /**
     * Counts by fetching every row and reading the cursor size, so an empty table gives 0.
     */
    public int getCatCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String cq = "SELECT * FROM " + "categorymaster";
        Cursor c = db.rawQuery(cq, null);
        int cc = c.getCount();
        c.close();
        db.close();
        return cc;
    }

    /**
     * The first argument is stored in acid and the second in cid, the reverse of the parameter
     * order.
     */
    public long insertAppCat(Integer id, Integer cid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("cid", cid);
        contentValues.put("acid", id);

        long res = db.insert("appcatmaster", null, contentValues);
        db.close();
        return res;
    }

    /**
     * The cid stored here is what getAllCat filters on, so a category is only returned for the
     * app-category id it was inserted with.
     */
    public long insertCat(String category, String description, String icon, Integer cid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("name", category);
        contentValues.put("description", description);
        contentValues.put("icon", icon);
        contentValues.put("cid", cid);

        long res = db.insert("categorymaster", null, contentValues);
        db.close();
        return res;
    }

    /**
     * Rows come newest first, since ORDER BY id DESC follows insert order. An empty list is
     * returned when nothing matches, and a null id would turn the clause into cid=null, which
     * matches no row.
     */
    public List<ModelCategory> getAllCat(int appCatId) {
        List<ModelCategory> categories = new ArrayList<>();
        String selectQuery = "SELECT * FROM categorymaster WHERE cid="+appCatId +" ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ModelCategory category = new ModelCategory("","","",0);
                // The model id is the cid column, which equals appCatId for every row this query
                // returns.
                category.setId(cursor.getInt(cursor.getColumnIndex("cid")));
                category.setCategory((cursor.getString(cursor.getColumnIndex("name"))));
                category.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                category.setIcon(cursor.getString(cursor.getColumnIndex("icon")));

                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return categories;
    }

    /**
     * One link row per call. Inserting the same cid and blogId twice makes getAllBlog return that
     * blog twice.
     */
    public long insertCatBlog(Integer cid, Integer cbId, Integer blogId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("cid", cid);
        contentValues.put("cbid", cbId);
        contentValues.put("bid", blogId);

        long res = db.insert("catblogmaster", null, contentValues);
        db.close();
        return res;
    }

    public int getBlogCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String cq = "SELECT * FROM " + "blogmaster";
        Cursor c = db.rawQuery(cq, null);
        int cc = c.getCount();
        c.close();
        db.close();
        return cc;
    }

    /**
     * views and likes start as random values, views from 0 to 44999 and likes from 0 to 12999, and
     * mylike starts at 0.
     */
    public long insertBlog(String blog, String description, String banner, String date, Integer blId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", blog);
        cv.put("description", description);
        cv.put("banner", banner);
        cv.put("bid", blId);

        Random rnd = new Random();
        int views = rnd.nextInt(45000) + 0;
        int likes = rnd.nextInt(13000) + 0;

        cv.put("views", views);
        cv.put("likes", likes);
        cv.put("mylike", 0);
        cv.put("date", date);

        long rs = db.insert("blogmaster", null, cv);
        db.close();
        return rs;
    }

    /**
     * Returns one model per matching link row. A blog linked twice to selectedCatId, or two
     * blogmaster rows sharing a bid, appear more than once.
     */
    public List<BlogModel> getAllBlog(Integer selectedCatId) {
        List<BlogModel> bmlist = new ArrayList<>();
        String sq = "SELECT b.* FROM blogmaster b, catblogmaster cb WHERE cb.bid=b.bid AND cb.cid="+selectedCatId+" ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sq, null);
        if (cursor.moveToFirst()) {
            do {
                BlogModel bm = new BlogModel("", "","",0,"",0,0,0);
                // The id exposed to callers is bid, the value used by setMyBlogLike and
                // getSelectedBlog, not the row id.
                bm.setId(cursor.getInt(cursor.getColumnIndex("bid")));
                bm.setBlog((cursor.getString(cursor.getColumnIndex("name"))));
                bm.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                bm.setBanner(cursor.getString(cursor.getColumnIndex("banner")));
                bm.setDate(cursor.getString(cursor.getColumnIndex("date")));
                bm.setViews(cursor.getInt(cursor.getColumnIndex("views")));
                bm.setLikes(cursor.getInt(cursor.getColumnIndex("likes")));
                bm.setMylike(cursor.getInt(cursor.getColumnIndex("mylike")));

                bmlist.add(bm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return bmlist;
    }

    // Toggles the user's like and adjusts the like count; returns the new like state
    public int setMyBlogLike(int id, int mylike, int likes) {
        int r=0;
        int mylikenew=0;
        int likesnew=0;
        // Any mylike other than 0 counts as liked. Example: mylike=0, likes=10 stores mylike 1 and
        // likes 11 and returns 1; mylike=1, likes=0 stores mylike 0 and likes -1 and returns 0.
        if(mylike==0){
            mylikenew=1;
            likesnew=likes+1;
            r=1;
        }else {
            mylikenew=0;
            likesnew=likes-1;
            r=0;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mylike", mylikenew);
        contentValues.put("likes", likesnew);

        // Updates every row whose bid equals id. The number of rows changed is not checked, so the
        // return value is the same even when no row matches.
        db.update("blogmaster", contentValues, "bid=" +id,null);

        return r;
    }

    /**
     * Returns null when no row has this bid. If several rows do, the loop keeps overwriting and
     * the last row read is returned.
     */
    public BlogModel getSelectedBlog(Integer bid) {
        String sq = "SELECT * FROM blogmaster WHERE bid="+bid;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sq, null);
        BlogModel blogModel=null;
        if (cursor.moveToFirst()) {
            do {
                blogModel= new BlogModel(cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("banner")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getInt(cursor.getColumnIndex("bid")),
                        cursor.getString(cursor.getColumnIndex("date")),
                        cursor.getInt(cursor.getColumnIndex("views")),
                        cursor.getInt(cursor.getColumnIndex("likes")),
                        cursor.getInt(cursor.getColumnIndex("mylike")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return blogModel;
    }

    /**
     * The bid, pbid and pid columns are filled from bId, id and pageId. getAllPage joins on bid
     * and pid only.
     */
    public long insertBlogPage(Integer bId, Integer id, Integer pageId) {SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("bid", bId);
        contentValues.put("pbid", id);
        contentValues.put("pid", pageId);

        long res = db.insert("blogpagemaster", null, contentValues);
        db.close();
        return res;
    }

    public int getPageCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String cq = "SELECT * FROM " + "pagemaster";
        Cursor c = db.rawQuery(cq, null);
        int cc = c.getCount();
        c.close();
        db.close();
        return cc;
    }

    /**
     * Like insertBlog, views and likes are drawn at random, from 0 to 44999 and 0 to 12999, and
     * mylike starts at 0.
     */
    public long insertPage(String page, String description, String logo,String banner, String date, Integer pId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", page);
        cv.put("description", description);
        cv.put("logo", logo);
        cv.put("banner", banner);

        Random rnd = new Random();
        int views = rnd.nextInt(45000) + 0;
        int likes = rnd.nextInt(13000) + 0;

        cv.put("views", views);
        cv.put("likes", likes);
        cv.put("date", date);
        cv.put("mylike", 0);
        cv.put("pid", pId);

        long rs = db.insert("pagemaster", null, cv);
        db.close();
        return rs;
    }

    // Toggles the user's like and adjusts the like count; returns the new like state
    public int setMyPageLike(int id, int mylike, int likes) {
        int r=0;
        int mylikenew=0;
        int likesnew=0;
        if(mylike==0){
            mylikenew=1;
            likesnew=likes+1;
            r=1;
        }else {
            mylikenew=0;
            likesnew=likes-1;
            r=0;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mylike", mylikenew);
        contentValues.put("likes", likesnew);

        db.update("pagemaster", contentValues, "pid=" + id,null);

        return r;
    }

    /**
     * A page appears once for each blogpagemaster row linking it to selectedBlogId, so duplicate
     * links give duplicate entries.
     */
    public List<PageModel> getAllPage(Integer selectedBlogId) {
        List<PageModel> pmlist = new ArrayList<>();
        String sq = "SELECT p.* FROM pagemaster p, blogpagemaster pb WHERE pb.pid=p.pid AND pb.bid="+selectedBlogId+" ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sq, null);
        if (cursor.moveToFirst()) {
            do {
                PageModel pm = new PageModel("", "","","",0,"",0,0,0);
                pm.setId(cursor.getInt(cursor.getColumnIndex("pid")));
                pm.setPage((cursor.getString(cursor.getColumnIndex("name"))));
                pm.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                // The logo column feeds the model's icon.
                pm.setIcon(cursor.getString(cursor.getColumnIndex("logo")));
                pm.setBanner(cursor.getString(cursor.getColumnIndex("banner")));
                pm.setDate(cursor.getString(cursor.getColumnIndex("date")));
                pm.setViews(cursor.getInt(cursor.getColumnIndex("views")));
                pm.setLikes(cursor.getInt(cursor.getColumnIndex("likes")));
                pm.setMylike(cursor.getInt(cursor.getColumnIndex("mylike")));

                pmlist.add(pm);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return pmlist;
    }

    /**
     * Gives null when no page has this pid, and the last matching row when several share it.
     */
    public PageModel getSelectedPage(Integer pid) {
        String sq = "SELECT * FROM pagemaster WHERE pid="+pid;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sq, null);
        PageModel pageModel=null;
        if (cursor.moveToFirst()) {
            do {
                pageModel= new PageModel(cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("banner")),
                        cursor.getString(cursor.getColumnIndex("logo")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getInt(cursor.getColumnIndex("pid")),
                        cursor.getString(cursor.getColumnIndex("date")),
                        cursor.getInt(cursor.getColumnIndex("views")),
                        cursor.getInt(cursor.getColumnIndex("likes")),
                        cursor.getInt(cursor.getColumnIndex("mylike")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return pageModel;
    }
}
