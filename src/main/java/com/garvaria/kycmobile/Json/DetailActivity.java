/*
 * Shows the detail of one page. findBind binds the view fields, HeaderTitle sets the header from
 * the "PageName" extra, and OnClickBtn loads the page chosen by "PId" through DBHelper, fills the
 * views and wires the like and share buttons. onCreate must call findBind before OnClickBtn,
 * because OnClickBtn uses the fields findBind sets and they are null until then. pageModel is the
 * state shared by the first render and the like handler.
 */
package com.garvaria.kycmobile.Json;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaria.kycmobile.Custom;
import com.garvaria.kycmobile.DBHelper;
import com.garvaria.kycmobile.Json.ModelClass.PageModel;
import com.garvaria.kycmobile.R;

public class DetailActivity extends AppCompatActivity {
    Activity activity;

    /**
     * Screen width in pixels, captured when the page is rendered.
     */
    int width;
    TextView title, description,date,views,likes,share,mylikes;
    ImageView imageView;
    PageModel pageModel=null;

    private DBHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_detail);
        // db is created first because OnClickBtn queries it while onCreate is still running.
        db=new DBHelper(this);

        findBind();
        HeaderTitle();
        OnClickBtn();
    }

    private void OnClickBtn() {

        // If the "PId" extra is missing, the id is 0, and 0 is passed to getSelectedPage
        // unchanged.
        Integer pageId=getIntent().getIntExtra("PId",0);

        pageModel = db.getSelectedPage(pageId);

        width = getWindowManager().getDefaultDisplay().getWidth();
        // The image takes the full screen width, and with adjustViewBounds its height scales to
        // keep the aspect ratio; the params type is RelativeLayout.LayoutParams.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);

        date.setText(pageModel.getDate());
        likes.setText(pageModel.getLikes()+" Likes");
        views.setText(pageModel.getViews()+" Views");
        // getPage supplies the page title shown inside the content, separate from the header set
        // by HeaderTitle.
        title.setText(pageModel.getPage());
        // The page's banner file name is appended to the same base URL used for blog banners.
        Glide.with(this).asBitmap().load("http://content-host.example/media/appblog/" + pageModel.getBanner()).into(imageView);
        description.setText(Html.fromHtml(pageModel.getDescription()));

        // A mylike of 0 shows the like icon and any other value shows the favorite icon, matching
        // what the click handler sets.
        if(pageModel.getMylike()==0){
            mylikes.setBackgroundResource(R.drawable.ic_like);
        }else{
            mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }

        mylikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int likescount=0;
                // A status of 0 means unliked, any other value liked. pageModel keeps the count
                // just stored, so 5 toggles between 6 and 5.
                int status = db.setMyPageLike(pageModel.getId(),pageModel.getMylike(),pageModel.getLikes());
                if(status==0){
                    // The new count is taken from the model's current value and not read back from
                    // the database.
                    likescount=pageModel.getLikes()-1;
                    pageModel.setMylike(0);
                    mylikes.setBackgroundResource(R.drawable.ic_like);
                }else{
                    likescount= pageModel.getLikes()+1;
                    pageModel.setMylike(1);
                    mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                pageModel.setLikes(likescount);

                likes.setText(likescount+" Likes");
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    private void HeaderTitle() {
        String pageName = getIntent().getStringExtra("PageName");
        TextView pageNameHeader = findViewById(R.id.page_detail_title_header);
        pageNameHeader.setText(pageName);
    }

    private void findBind() {
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        imageView = findViewById(R.id.imageView);
        likes = findViewById(R.id.likes);
        views = findViewById(R.id.views);
        share = findViewById(R.id.share);
        date = findViewById(R.id.date);
        mylikes = findViewById(R.id.mylikes);
    }

    /**
     * Sends the launcher icon through MediaStore.insertImage, which adds a new image entry on
     * every call, together with a text line of the app name and Custom.more_apps, through a
     * chooser.
     */
    public void share(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Created By :" + Custom.more_apps);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), null, null)));
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
