/*
 * Holds one blog entry as a mutable value object and defines the SQL schema for a blog table and a
 * blog-page link table. Both CREATE statements are built by joining the column-name constants, so
 * renaming a constant changes the generated schema. The constructor sets all eight fields at once,
 * and each setter later replaces a single field without any checks.
 */
package com.garvaria.kycmobile.Json.ModelClass;

public class BlogModel {

    /**
     * Both table names are spliced into the CREATE strings below, so changing either one also
     * changes the table that those statements create.
     */
    public static final String BLOG_TABLE = "blogmaster";
    public static final String BLOG_PAGE_TABLE = "blogpagemaster";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESC = "description";
    public static final String COLUMN_BANNER = "banner";
    public static final String COLUMN_VIEWS = "views";
    public static final String COLUMN_LIKES = "likes";
    public static final String COLUMN_MYLIKE = "mylike";
    public static final String COLUMN_DATE = "date";
    /**
     * The bid column appears in both CREATE statements, so renaming this constant renames the
     * column in both tables together.
     */
    public static final String COLUMN_BId = "bid";
    public static final String COLUMN_PBId = "pbid";
    public static final String COLUMN_PId = "pid";

    private String blog;
    private String banner;
    private String description;
    private int id;
    private String date;
    private int views;
    private int likes;
    /**
     * Stored as an int rather than a boolean, and nothing in this class limits it to 0 or 1.
     */
    private int mylike;

    /**
     * Ends in a slash and holds the same text as ModelCategory.IMAGE_PATH, but the two are
     * separate constants, so editing one leaves the other unchanged.
     */
    public static final String IMAGE_PATH = "http://media.example/content/appblog/";

    /**
     * Gives blogmaster nine columns in the order id, name, description, banner, views, likes,
     * mylike, date, bid, and SQLite assigns id when an insert leaves it out. It has no IF NOT
     * EXISTS clause, so it must run only once per database.
     */
    public static final String CREATE_BLOG = "CREATE TABLE " + BLOG_TABLE + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_NAME + " TEXT, "
            + COLUMN_DESC + " TEXT, " + COLUMN_BANNER + " TEXT, "
            + COLUMN_VIEWS + " INTEGER, " + COLUMN_LIKES + " INTEGER, "
            + COLUMN_MYLIKE + " INTEGER, " + COLUMN_DATE + " TEXT, "
            + COLUMN_BId + " INTEGER)";

    /**
     * Creates four integer columns with no foreign-key constraints, so the schema does not require
     * a bid here to match any row in blogmaster.
     */
    public static final String CREATE_BLOG_PAGE = "CREATE TABLE " + BLOG_PAGE_TABLE + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_BId + " INTEGER, "
            + COLUMN_PBId + " INTEGER, " + COLUMN_PId + " INTEGER)";

    /**
     * The parameter order is not the CREATE_BLOG column order, so code that builds a model from a
     * query row must match values by column name, not by position.
     */
    public BlogModel(String blog, String banner, String description, int id, String date, int views, int likes, int mylike) {
        this.blog = blog;
        this.banner = banner;
        this.description = description;
        this.id = id;
        this.date = date;
        this.views = views;
        this.likes = likes;
        this.mylike = mylike;
    }

    public String getBlog() {
        return blog;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getMylike() {
        return mylike;
    }

    public void setMylike(int mylike) {
        this.mylike = mylike;
    }
}
