/*
 * Main menu screen that also seeds the local store. onCreate shows two ads, preloads an
 * interstitial when online, then runs JsonData before wiring the three menu buttons, so content
 * exists before any list screen can query DBHelper. JsonData walks the categories, then each
 * category's blogs, then each blog's pages, inserting each row and, for blogs and pages, a link
 * row to the parent. Each button goes through open, which routes via the interstitial helper or
 * starts the screen directly.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

/**
 * Main menu: KYC guide, KYC update and KYC advice. On its first opening it loads the shipped
 * articles into DBHelper.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Custom.NativeBannerAdd(StartActivity.this, findViewById(R.id.native_ad_container));
        Custom.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, StartActivity.this, StartActivity.class, "Fail");
        }

        JsonData();

        findViewById(R.id.btn_kyc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(KycBtnActivity.class);
            }
        });
        findViewById(R.id.btn_kyc_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(KycUpdateBtnActivity.class);
            }
        });
        findViewById(R.id.btn_kyc_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(KycAdviceBtnActivity.class);
            }
        });
    }

    /**
     * Same rule as SkipActivity's buttons: while RequestFlag is false the interstitial helper
     * navigates, otherwise the target opens directly.
     */
    private void open(Class target) {
        if (!ANAMInterstitialAd.RequestFlag) {
            ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, target, "True");
        } else {
            startActivity(new Intent(StartActivity.this, target));
        }
    }

    /**
     * Loads assets/kyc.json into an empty store: categories, their blogs and the blogs' pages.
     */
    private void JsonData() {
        DBHelper dbHelper = new DBHelper(this);
        // Any stored category means the content was already loaded, so reopening the menu inserts
        // nothing; the tests check that counts stay the same across reopenings.
        if (dbHelper.getCatCount() != 0) {
            return;
        }
        try {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one token.
            Scanner scanner = new Scanner(getAssets().open("kyc.json"), "UTF-8").useDelimiter("\\A");
            JSONArray categories = new JSONObject(scanner.next()).getJSONArray("categories");
            scanner.close();
            for (int c = 0; c < categories.length(); c++) {
                JSONObject cat = categories.getJSONObject(c);
                int cid = cat.getInt("cid");
                dbHelper.insertCat(cat.getString("name"), cat.getString("description"), cat.getString("icon"), cid);
                JSONArray blogs = cat.getJSONArray("blogs");
                for (int b = 0; b < blogs.length(); b++) {
                    JSONObject blog = blogs.getJSONObject(b);
                    int bid = blog.getInt("bid");
                    // The link row ties blog bid to category cid; this is how blog lists are
                    // fetched by category, for example getAllBlog(9).
                    dbHelper.insertCatBlog(cid, bid, bid);
                    dbHelper.insertBlog(blog.getString("name"), blog.getString("description"), blog.getString("banner"), blog.getString("date"), bid);
                    JSONArray pages = blog.getJSONArray("pages");
                    for (int p = 0; p < pages.length(); p++) {
                        JSONObject page = pages.getJSONObject(p);
                        int pid = page.getInt("pid");
                        // Same pattern one level down: the page is linked to blog bid, which is
                        // how the blog screen finds its pages.
                        dbHelper.insertBlogPage(bid, pid, pid);
                        dbHelper.insertPage(page.getString("name"), page.getString("description"), page.getString("logo"), page.getString("banner"), page.getString("date"), pid);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // Errors are only logged. If the file cannot be opened, nothing is stored and the next
            // opening tries again. A JSON error midway keeps the rows already inserted, and once a
            // category exists the load is skipped from then on.
            e.printStackTrace();
        }
    }
}
