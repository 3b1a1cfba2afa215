/*
 * Tests the content screens against both DBHelper and the shipped kyc.json. Each test first opens
 * StartActivity so the store is seeded, then moves between screens by tapping rows and passing the
 * captured intent to the next screen, since Robolectric does not start activities on its own.
 * Checks compare visible texts with stored rows and row titles with names read straight from the
 * asset. They also follow like taps into the stored likes:mylike pair.
 */
package com.garvaria.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.garvaria.kycmobile.Json.ActivityMainBlog;
import com.garvaria.kycmobile.Json.ActivityMainPage;
import com.garvaria.kycmobile.Json.DetailActivity;
import com.garvaria.kycmobile.Json.ModelClass.BlogModel;
import com.garvaria.kycmobile.Json.ModelClass.PageModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.function.Supplier;

/** Main menu, category lists, blogs, pages, like/unlike, share. */
public class ContentTest extends AppTestBase {

    @Test
    public void menuOpensItsScreensAndLoadsContentOnce() {
        StartActivity menu = start(StartActivity.class);
        DBHelper db = new DBHelper(app);
        assertEquals(2, db.getCatCount());
        // The blog count of category 9 is kept as a baseline for the reload checks below.
        int blogs = db.getAllBlog(9).size();
        assertEquals(KycBtnActivity.class.getName(), click(menu, R.id.btn_kyc));
        assertEquals(KycUpdateBtnActivity.class.getName(), click(menu, R.id.btn_kyc_update));
        assertEquals(KycAdviceBtnActivity.class.getName(), click(menu, R.id.btn_kyc_advice));
        // Opening the menu again must not insert the content a second time.
        start(StartActivity.class);
        assertEquals(2, db.getCatCount());
        assertEquals(blogs, db.getAllBlog(9).size());
        // After onUpgrade, reopening the menu must still leave the same categories and blogs, with
        // no duplicates and nothing lost.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        start(StartActivity.class);
        assertEquals(2, db.getCatCount());
        assertEquals(blogs, db.getAllBlog(9).size());
    }

    @Test
    public void categoryListsShowTheirCategoryAndGoBackToMenu() {
        start(StartActivity.class);
        // KYC update lists category 9 and KYC advice lists category 10, one row each.
        checkCategoryList(start(KycUpdateBtnActivity.class), 9);
        checkCategoryList(start(KycAdviceBtnActivity.class), 10);
    }

    @Test
    public void blogListShowsTheShippedBlogsOfItsCategory() throws Exception {
        ActivityMainBlog blogs = blogs();
        assertEquals("KYC Update", text(root(blogs), R.id.blog_title_header));
        var stored = new DBHelper(app).getAllBlog(9);
        // The set comparison ignores row order; shipped with bid -1 adds only blog names, as long
        // as no blog uses that id.
        assertEquals(shipped(9, -1), shown(blogs, R.id.blogView, R.id.textBlog, stored.size()));
        // Rows follow the stored order, so the second row must open the second stored blog, with
        // its id and name as extras.
        assertOpens(tap(blogs, R.id.blogView, 1, R.id.bloglist), ActivityMainPage.class, "BId", stored.get(1).getId(), "BlogName", stored.get(1).getBlog());
    }

    @Test
    public void blogScreenShowsTheBlogAndItsShippedPages() throws Exception {
        ActivityMainPage screen = blog();
        int bid = screen.getIntent().getIntExtra("BId", -1);
        BlogModel blog = new DBHelper(app).getSelectedBlog(bid);
        assertEquals(blog.getBlog(), text(root(screen), R.id.page_title_header));
        checkDetails(root(screen), blog.getDescription(), blog.getDate(), blog.getViews(), blog.getLikes());
        var pages = new DBHelper(app).getAllPage(bid);
        // cid -1 selects no category's blogs, leaving just the page names of this blog.
        assertEquals(shipped(-1, bid), shown(screen, R.id.pageView, R.id.textPage, pages.size()));
        assertOpens(tap(screen, R.id.pageView, 1, R.id.pagelist), DetailActivity.class, "PId", pages.get(1).getId(), "PageName", pages.get(1).getPage());
    }

    @Test
    public void pageScreenShowsThePage() {
        // The page screen is started from the intent the second page row produced, so its PId
        // comes from a real tap.
        DetailActivity screen = start(DetailActivity.class, tap(blog(), R.id.pageView, 1, R.id.pagelist));
        PageModel page = new DBHelper(app).getSelectedPage(screen.getIntent().getIntExtra("PId", -1));
        assertEquals(page.getPage(), text(root(screen), R.id.page_detail_title_header));
        assertEquals(page.getPage(), text(root(screen), R.id.title));
        checkDetails(root(screen), page.getDescription(), page.getDate(), page.getViews(), page.getLikes());
    }

    @Test
    public void blogLikeAndUnlikeInRowAndScreenAreStored() {
        ActivityMainBlog blogs = blogs();
        int bid = new DBHelper(app).getAllBlog(9).get(1).getId();
        // First in the list row, reopened by starting the same list again; then on the blog screen
        // itself.
        likeUnlikeAndReopen(row(blogs, R.id.blogView, 1), () -> row(start(ActivityMainBlog.class, blogs.getIntent()), R.id.blogView, 1), true, bid);
        Intent open = tap(blogs, R.id.blogView, 1, R.id.bloglist);
        likeUnlikeAndReopen(root(start(ActivityMainPage.class, open)), () -> root(start(ActivityMainPage.class, open)), true, bid);
    }

    @Test
    public void pageLikeAndUnlikeInRowAndScreenAreStored() {
        ActivityMainPage blog = blog();
        int pid = new DBHelper(app).getAllPage(blog.getIntent().getIntExtra("BId", -1)).get(1).getId();
        likeUnlikeAndReopen(row(blog, R.id.pageView, 1), () -> row(start(ActivityMainPage.class, blog.getIntent()), R.id.pageView, 1), false, pid);
        Intent open = tap(blog, R.id.pageView, 1, R.id.pagelist);
        likeUnlikeAndReopen(root(start(DetailActivity.class, open)), () -> root(start(DetailActivity.class, open)), false, pid);
    }

    @Test
    public void blogAndPageShareTheAppWithTheLauncherImage() {
        ActivityMainPage blog = blog();
        checkShare(blog);
        checkShare(start(DetailActivity.class, tap(blog, R.id.pageView, 0, R.id.pagelist)));
    }

    // Menu (loads the content) -> KYC update list -> its category's blogs -> the second blog.
    private ActivityMainBlog blogs() {
        start(StartActivity.class);
        return start(ActivityMainBlog.class, tap(start(KycUpdateBtnActivity.class), R.id.recycleView, 0, R.id.catlist));
    }

    private ActivityMainPage blog() {
        return start(ActivityMainPage.class, tap(blogs(), R.id.blogView, 1, R.id.bloglist));
    }

    private void checkCategoryList(Activity list, int cid) {
        String name = new DBHelper(app).getAllCat(cid).get(0).getCategory();
        assertEquals(Set.of(name), shown(list, R.id.recycleView, R.id.textCat, 1));
        assertOpens(tap(list, R.id.recycleView, 0, R.id.catlist), ActivityMainBlog.class, "CId", cid, "CategoryName", name);
        assertEquals(StartActivity.class.getName(), click(list, R.id.back));
        // Hardware back must lead to the menu, just like the on-screen back button.
        list.onBackPressed();
        assertEquals(StartActivity.class.getName(), nextScreen());
    }

    private static void assertOpens(Intent open, Class<?> screen, String idKey, int id, String nameKey, String name) {
        assertEquals(screen.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra(idKey, -1));
        assertEquals(name, open.getStringExtra(nameKey));
    }

    private static void checkDetails(View root, String html, String date, int views, int likes) {
        assertEquals(Html.fromHtml(html).toString(), text(root, R.id.description));
        assertEquals(date, text(root, R.id.date));
        // Counts render as the number plus " Views" or " Likes", for example 7 Views.
        assertEquals(views + " Views", text(root, R.id.views));
        assertEquals(likes + " Likes", text(root, R.id.likes));
    }

    // Stored L, not liked: like, unlike, like again, then a reopened copy shows L+1 and unlikes to L.
    private void likeUnlikeAndReopen(View root, Supplier<View> reopen, boolean blog, int id) {
        // The stored pair reads likes:mylike, so the part before the colon is the starting count.
        int likes = Integer.parseInt(stored(blog, id).split(":")[0]);
        assertEquals(likes + ":0", stored(blog, id));
        // With 12 stored likes the taps go 13:1, 12:0, 13:1, and the screen text follows each
        // step.
        tapLike(root, blog, id, likes + 1, 1);
        tapLike(root, blog, id, likes, 0);
        tapLike(root, blog, id, likes + 1, 1);
        // A fresh copy built from the store must show the persisted count and unlike back to the
        // original.
        View again = reopen.get();
        assertEquals((likes + 1) + " Likes", text(again, R.id.likes));
        tapLike(again, blog, id, likes, 0);
    }

    private void tapLike(View root, boolean blog, int id, int likes, int mylike) {
        // The tap must update both the visible count and the stored row at once, before any
        // reopening.
        root.findViewById(R.id.mylikes).performClick();
        assertEquals(likes + " Likes", text(root, R.id.likes));
        assertEquals(likes + ":" + mylike, stored(blog, id));
    }

    private String stored(boolean blog, int id) {
        DBHelper db = new DBHelper(app);
        if (blog) {
            // Blog and page rows are read the same way, as likes:mylike, so one comparison format
            // serves both.
            BlogModel b = db.getSelectedBlog(id);
            return b.getLikes() + ":" + b.getMylike();
        }
        PageModel p = db.getSelectedPage(id);
        return p.getLikes() + ":" + p.getMylike();
    }

    private void checkShare(Activity screen) {
        screen.findViewById(R.id.share).performClick();
        // Share opens a chooser; the actual SEND intent rides inside it as EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text names the app and includes the maker's store link.
        assertTrue(text.contains(screen.getString(R.string.app_name)));
        assertTrue(text.contains(Custom.more_apps));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is passed as a MediaStore content URI rather than a file path.
        assertEquals("content", image.getScheme());
        assertEquals(MediaStore.AUTHORITY, image.getAuthority());
    }

    // Names kyc.json ships: the blogs of category cid and the pages of blog bid.
    private Set<String> shipped(int cid, int bid) throws Exception {
        // Reads the asset the same way StartActivity does, so the expected names come from the
        // same file the store was seeded from.
        Scanner in = new Scanner(app.getAssets().open("kyc.json"), "UTF-8").useDelimiter("\\A");
        JSONArray cats = new JSONObject(in.next()).getJSONArray("categories");
        in.close();
        Set<String> names = new HashSet<>();
        for (int c = 0; c < cats.length(); c++) {
            JSONArray blogs = cats.getJSONObject(c).getJSONArray("blogs");
            for (int b = 0; b < blogs.length(); b++) {
                JSONObject blog = blogs.getJSONObject(b);
                if (cats.getJSONObject(c).getInt("cid") == cid) names.add(blog.getString("name"));
                // Only the blog whose bid matches contributes pages; the others get an empty
                // array, so the inner loop does nothing.
                JSONArray pages = blog.getInt("bid") == bid ? blog.getJSONArray("pages") : new JSONArray();
                for (int p = 0; p < pages.length(); p++) names.add(pages.getJSONObject(p).getString("name"));
            }
        }
        return names;
    }

    private static Set<String> shown(Activity screen, int list, int id, int rows) {
        // The row count is checked first so the loop reads every row; duplicate titles would
        // collapse in the set.
        assertEquals(rows, ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows; i++) {
            names.add(text(row(screen, list, i), id));
        }
        return names;
    }

    // Scrolls the list to the row, as a user would, and returns its view.
    private static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // Scrolling alone does not lay rows out here. Measuring and laying out at the current size
        // creates the view holder, which is null for a row not yet laid out.
        rv.scrollToPosition(position);
        rv.measure(MeasureSpec.makeMeasureSpec(rv.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rv.getHeight(), MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(Activity screen, int list, int position, int id) {
        row(screen, list, position).findViewById(id).performClick();
        // Returns the intent the click started, or null if it started none.
        return next();
    }

    private static View root(Activity screen) {
        // The decor view covers the whole window, so lookups reach the screen's header and
        // details.
        return screen.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
