/*
 * Shows one blog and the pages that belong to it. The blog id and title come from the Intent. The
 * blog row fills a banner image loaded by Glide, an HTML description, the date, and the like and
 * view counts, and its pages go to AdapterPage in a RecyclerView. blogModel is shared by the first
 * render and the like click handler, so every click starts from the state currently on screen. The
 * share button sends the launcher icon and a text line through the system chooser.
 */
package com.garvaria.kycmobile.Json;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaria.kycmobile.Custom;
import com.garvaria.kycmobile.DBHelper;
import com.garvaria.kycmobile.Json.Adapter.AdapterPage;
import com.garvaria.kycmobile.Json.ModelClass.BlogModel;
import com.garvaria.kycmobile.Json.ModelClass.PageModel;
import com.garvaria.kycmobile.R;

import java.util.ArrayList;

public class ActivityMainPage extends AppCompatActivity {

    ArrayList<PageModel> pageModels = new ArrayList<>();
    RecyclerView listView;
    TextView date,views,likes,share,mylikes,description;
    ImageView imageView;
    public static DBHelper db;
    private AdapterPage adapterPage;
    BlogModel blogModel=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);

        listView = findViewById(R.id.pageView);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(this));

        db=new DBHelper(this);

        // If the "BId" extra is missing, the id is 0; the same value selects both the blog and its
        // pages.
        Integer blogId=getIntent().getIntExtra("BId",0);

        String blogName = getIntent().getStringExtra("BlogName");
        TextView headerTitle = findViewById(R.id.page_title_header);
        headerTitle.setText(blogName);

        // Every view filled below reads from this one model.
        blogModel = db.getSelectedBlog(blogId);

        description = findViewById(R.id.description);
        likes = findViewById(R.id.likes);
        views = findViewById(R.id.views);
        date = findViewById(R.id.date);
        share = findViewById(R.id.share);
        mylikes = findViewById(R.id.mylikes);
        imageView = findViewById(R.id.blogimageView);

        // The display width in pixels sets the image width. With WRAP_CONTENT height and
        // adjustViewBounds, the banner fills the screen width and its height follows its aspect
        // ratio.
        int width =getWindowManager().getDefaultDisplay().getWidth();
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width , LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds (true);

        // The banner field holds a file name that is appended to a fixed base URL; asBitmap
        // decodes it as a still image.
        Glide.with(this).asBitmap().load("http://content-host.example/media/appblog/"+blogModel.getBanner()).into(imageView);
        // The description holds HTML markup, which Html.fromHtml turns into styled text.
        description.setText(Html.fromHtml(blogModel.getDescription()));
        date.setText(blogModel.getDate());
        likes.setText(blogModel.getLikes()+" Likes");
        views.setText(blogModel.getViews()+" Views");

        // A mylike of 0 shows the outline like icon and any other value shows the favorite icon,
        // the same mapping the click handler applies after each toggle.
        if(blogModel.getMylike()==0){
            mylikes.setBackgroundResource(R.drawable.ic_like);
        }else{
            mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }

        mylikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int likescount=0;
                // The return value decides the new state: 0 means unliked, anything else liked.
                // blogModel keeps the count just stored, so 10 likes toggle between 11 and 10.
                int status = db.setMyBlogLike(blogModel.getId(),blogModel.getMylike(),blogModel.getLikes());
                // The new count is computed from the count held before this click and is not read
                // back from the database.
                if(status==0){
                    likescount=blogModel.getLikes()-1;
                    blogModel.setMylike(0);
                    mylikes.setBackgroundResource(R.drawable.ic_like);
                }else{
                    likescount= blogModel.getLikes()+1;
                    blogModel.setMylike(1);
                    mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                blogModel.setLikes(likescount);

                likes.setText(likescount+" Likes");
            }
        }); share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });


        // Pages are added before the adapter is created, so the adapter receives the full list
        // when it is built.
        pageModels.addAll(db.getAllPage(blogId));

        adapterPage = new AdapterPage(this, pageModels);
        listView.setAdapter(adapterPage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void share(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Created By :" + Custom.more_apps);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), null, null)));
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

}
