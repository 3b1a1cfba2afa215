/*
 * Binds BlogModel items to RecyclerView rows that show a full-width banner, the blog title, the
 * date, and the like and view counts. The display width is read once in the constructor and used
 * to size every banner. A tap on the like icon passes the toggle to ActivityMainBlog's database
 * helper and updates the item and the row in place. A tap on the row opens ActivityMainPage,
 * filtered by this blog's id.
 */
package com.garvaria.kycmobile.Json.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaria.kycmobile.Json.ActivityMainBlog;
import com.garvaria.kycmobile.Json.ActivityMainPage;
import com.garvaria.kycmobile.Json.ModelClass.BlogModel;
import com.garvaria.kycmobile.R;

import java.util.List;

public class AdpBlog extends RecyclerView.Adapter<AdpBlog.BlogViewHolder> {

    /**
     * The context cast to Activity to read the display; passing anything else throws
     * ClassCastException in the constructor.
     */
    Activity activity;
    int width;

    /**
     * Held by reference, so row count and contents follow the caller's list.
     */
    private List<BlogModel> blogModelList;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row.
     */
    BlogModel blogModel;

    private Context context;

    public AdpBlog(Context context, List<BlogModel> blogModelList) {
        this.context = context;
        this.blogModelList = blogModelList;
        activity = (Activity) context;
        width = activity.getWindowManager().getDefaultDisplay().getWidth();

    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, layout_ attributes on the root of blog_list are ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.blog_list, null);

        //Creating the ViewHolder class
        BlogViewHolder viewHolder = new BlogViewHolder(v);

        //returning the viewHolder
        return viewHolder;
    }


    //This method is giving the value to the views in recyclerview
    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        //Getting the particular item from the list
        blogModel = blogModelList.get(position);
        // The listeners must act on this row's item, not on the last bound one
        final BlogModel item = blogModel;

        // The banner fills the screen width, and adjustViewBounds lets its height follow the
        // image's aspect ratio.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        // The banner's file name is appended to a fixed base path and loaded as a bitmap into the
        // reused ImageView.
        Glide.with(context)
                .asBitmap()
                .load("http://media.example/appblog/" + blogModel.getBanner())
                .into(holder.imageView);
        holder.textBlog.setText(blogModel.getBlog());
        holder.date.setText(blogModel.getDate());
        holder.likes.setText(blogModel.getLikes() + " Likes");
        holder.views.setText(blogModel.getViews() + " Views");

        // Reset on each bind because a recycled holder keeps the icon of the row it last showed.
        if (blogModel.getMylike() == 0) {
            holder.mylikes.setBackgroundResource(R.drawable.ic_like);
        } else {
            holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }

        holder.mylikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int likescount;

                // The database helper gets the id, the current flag and the current count, and its
                // status alone decides the new state.
                int status = ActivityMainBlog.db.setMyBlogLike(item.getId(), item.getMylike(), item.getLikes());

                // 0 means the blog is now unliked, anything else liked. The item keeps the count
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
                // Kept on the item so that scrolling away and back shows the updated count.
                item.setLikes(likescount);

                holder.likes.setText(likescount + " Likes");

            }
        });

        holder.bloglist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page list for this blog, passing its id as "BId" and its title as
                // "BlogName".
                Intent intent = new Intent(context, ActivityMainPage.class);
                intent.putExtra("BId", item.getId());
                intent.putExtra("BlogName", item.getBlog().toString());
                context.startActivity(intent);
            }
        });
    }

    //This method is giving the size of the list
    @Override
    public int getItemCount() {
        // Zero rows when the list is empty.
        return blogModelList.size();
    }

    //Initializing the views
    public class BlogViewHolder extends RecyclerView.ViewHolder {
        public TextView textBlog;
        public ImageView imageView;
        public LinearLayout bloglist;
        public TextView date;
        public TextView views;
        public TextView likes;
        public TextView mylikes;

        public ImageView imgFreeApp;

        public BlogViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            textBlog = itemView.findViewById(R.id.textBlog);
            bloglist = itemView.findViewById(R.id.bloglist);
            date = itemView.findViewById(R.id.date);
            views = itemView.findViewById(R.id.views);
            likes = itemView.findViewById(R.id.likes);
            mylikes = itemView.findViewById(R.id.mylikes);
        }
    }
}
