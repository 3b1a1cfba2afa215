/*
 * Binds a list of PageModel items to RecyclerView rows. Each row shows a full-width banner loaded
 * by Glide, the title, an HTML description followed by "...", the date, and the like and view
 * counts. Tapping the like icon sends the toggle to the database helper held by ActivityMainPage,
 * then updates the item and the visible row in place. Tapping the row opens DetailActivity for
 * that page. The constructor casts its context to Activity, so an Activity must be passed in.
 */
package com.garvaria.kycmobile.Json.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaria.kycmobile.Json.ActivityMainPage;
import com.garvaria.kycmobile.Json.DetailActivity;
import com.garvaria.kycmobile.Json.ModelClass.PageModel;
import com.garvaria.kycmobile.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

public class AdapterPage extends RecyclerView.Adapter<AdapterPage.PageViewHolder> {

    /**
     * The same object as context, cast to Activity so the display can be read; any other kind of
     * Context makes the constructor throw ClassCastException.
     */
    Activity activity;
    /**
     * Display width in pixels, read once in the constructor and reused by every bind to size the
     * banner.
     */
    int width;
    // Created before the context field is assigned, so it receives a null context
    StartAppAd startAppAd = new StartAppAd(this.context);

    /**
     * Held by reference, so changes the caller makes to this list are what getItemCount and
     * onBindViewHolder see.
     */
    private List<PageModel> pageModelList;
    /**
     * Overwritten on every bind, so between binds it holds whichever row was bound last.
     */
    PageModel pageModel;

    private Context context;

    public AdapterPage(Context context, List<PageModel> pageModelList) {
        this.context = context;
        this.pageModelList = pageModelList;
        activity = (Activity) context;
        width = activity.getWindowManager().getDefaultDisplay().getWidth();

    }

    /**
     * Inflating with a null parent means layout_ attributes on the row's root in page_list are not
     * applied.
     */
    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflating the layout
        View v = LayoutInflater.from(context).inflate(R.layout.page_list, null);

        //Creating the ViewHolder class
        PageViewHolder viewHolder = new PageViewHolder(v);

        //returning the viewHolder
        return viewHolder;
    }

    //This method is giving the value to the views in recyclerview
    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {

        //Getting the particular item from the list
        pageModel = pageModelList.get(position);
        // The listeners must act on this row's item, not on the last bound one
        final PageModel item = pageModel;

        // Full screen width with wrap-content height; adjustViewBounds then keeps the image's
        // aspect ratio, so a 2:1 banner on a 1080-pixel-wide display is about 540 pixels tall.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        Glide.with(context)
                .asBitmap()
                .load("http://media.example/appblog/" + pageModel.getBanner())
                .into(holder.imageView);
        holder.textPage.setText(pageModel.getPage());
        // Adding "..." turns the Spanned from Html.fromHtml into a plain String, so the tags are
        // removed and only their text is shown.
        holder.description.setText(Html.fromHtml(pageModel.getDescription()) + "...");
        holder.date.setText(pageModel.getDate());
        holder.likes.setText(pageModel.getLikes() + " Likes");
        holder.views.setText(pageModel.getViews() + " Views");

        // The icon is set on every bind because a recycled holder still shows the previous row's
        // icon; 0 means not liked.
        if (pageModel.getMylike() == 0) {
            holder.mylikes.setBackgroundResource(R.drawable.ic_like);
        } else {
            holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }
        holder.mylikes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int likescount;

                // Sends the item's id, its current like flag and its current count; only the
                // returned status chooses the branch below.
                int status = ActivityMainPage.db.setMyPageLike(item.getId(), item.getMylike(), item.getLikes());

                // 0 means the page is now unliked, anything else liked. The item keeps the count
                // just stored, so 10 becomes "11 Likes" on like and 10 again on unlike.
                if (status == 0) {
                    likescount = item.getLikes() - 1;
                    item.setMylike(0);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_like);

                } else {
                    likescount = item.getLikes() + 1;
                    item.setMylike(1);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);

                }
                // Writing the count back to the item makes a later rebind of this position show
                // the new count and icon.
                item.setLikes(likescount);

                holder.likes.setText(likescount + " Likes");
            }
        });

        holder.pagelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry the page's id under "PId" and its title under "PageName".
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("PId", item.getId());
                intent.putExtra("PageName", item.getPage().toString());
                context.startActivity(intent);

            }
        });
    }

    //This method is giving the size of the list
    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return pageModelList.size();
    }

    //Initializing the views
    public class PageViewHolder extends RecyclerView.ViewHolder {
        public TextView textPage;
        public ImageView imageView;
        public TextView description;
        public LinearLayout pagelist;
        public TextView date;
        public TextView views;
        public TextView likes;
        public TextView mylikes;
        public TextView readmore;

        public ImageView imgFreeApp;
        FrameLayout NativeContainar;

        public PageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            textPage = itemView.findViewById(R.id.textPage);
            mylikes = itemView.findViewById(R.id.mylikes);
            readmore = itemView.findViewById(R.id.readmore);
            description = itemView.findViewById(R.id.description);
            pagelist = itemView.findViewById(R.id.pagelist);
            date = itemView.findViewById(R.id.date);
            views = itemView.findViewById(R.id.views);
            likes = itemView.findViewById(R.id.likes);
        }
    }
}
