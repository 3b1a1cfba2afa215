/*
 * Lists the blogs of one category. It reads the category name and id from the launching Intent,
 * loads the matching BlogModel rows through DBHelper, and shows them with AdpBlog in a vertical
 * RecyclerView. HeaderTitle and JsonData look up views, so both must run after setContentView.
 */
package com.garvaria.kycmobile.Json;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garvaria.kycmobile.DBHelper;
import com.garvaria.kycmobile.Json.Adapter.AdpBlog;
import com.garvaria.kycmobile.Json.ModelClass.BlogModel;
import com.garvaria.kycmobile.R;

import java.util.ArrayList;

public class ActivityMainBlog extends AppCompatActivity {

    ArrayList<BlogModel> blogModels = new ArrayList<>();
    RecyclerView listView;
    public static DBHelper db;

    private AdpBlog adpBlog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        HeaderTitle();
        JsonData();

    }
    private void HeaderTitle() {
        String categoryName = getIntent().getStringExtra("CategoryName");
        TextView headerTitle = findViewById(R.id.blog_title_header);
        headerTitle.setText(categoryName);
    }

    private void JsonData() {

        // If the "CId" extra is missing, the id is 0, and that 0 is passed to getAllBlog
        // unchanged.
        Integer categoryId=getIntent().getIntExtra("CId",0);

        listView = findViewById(R.id.blogView);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(this));

        // db is static, so each onCreate replaces the instance the class shares.
        db=new DBHelper(this);

        // The list is filled before the adapter is built, so the adapter starts with every row and
        // needs no change notification.
        blogModels.addAll(db.getAllBlog(categoryId));

        adpBlog = new AdpBlog(this, blogModels);
        listView.setAdapter(adpBlog);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
