/*
 * Binds ModelCategory items to RecyclerView rows that show a full-width icon and the category
 * name. A tap on a row opens ActivityMainBlog with the category's id and name. Together with the
 * blog and page adapters, this forms a chain from category to blog list to page list to page
 * detail.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaria.kycmobile.Json.ActivityMainBlog;
import com.garvaria.kycmobile.Json.ModelClass.ModelCategory;
import com.garvaria.kycmobile.R;

import java.util.List;

public class AdpCategory extends RecyclerView.Adapter<AdpCategory.CategoryViewHolder> {

    /**
     * The context cast to Activity for reading the display width; a non-Activity context throws
     * here.
     */
    Activity activity;
    int width;

    /**
     * Held by reference; what the caller puts in it is what gets shown.
     */
    private List<ModelCategory> modelCategoryList;
    /**
     * Reassigned on each bind and read only within that same call.
     */
    ModelCategory modelCategory;

    private Context context;

    public AdpCategory(Context context, List<ModelCategory> modelCategoryList) {
        this.context = context;
        this.modelCategoryList = modelCategoryList;
        activity = (Activity) context;
        width = activity.getWindowManager().getDefaultDisplay().getWidth();

    }

    /**
     * Inflates cat_list without a parent, so its root's layout_ attributes are not used.
     */
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflating the layout
        View v = LayoutInflater.from(context).inflate(R.layout.cat_list, null);

        //Creating the ViewHolder class
        CategoryViewHolder viewHolder = new CategoryViewHolder(v);

        //returning the viewHolder
        return viewHolder;
    }

    //This method is giving the value to the views in recyclerview
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        //Getting the particular item from the list
        modelCategory = modelCategoryList.get(position);
        // The listener must act on this row's item, not on the last bound one
        final ModelCategory item = modelCategory;

        // The icon spans the display width, and its height follows the image's aspect ratio
        // through adjustViewBounds.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        Glide.with(context)
                .asBitmap()
                .load("http://media.example/appblog/" + modelCategory.getIcon())
                .into(holder.imageView);
        holder.txtCategory.setText(modelCategory.getCategory());

        // Each bind sets a new listener, replacing the one a recycled row held for its earlier
        // category.
        holder.catlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras "CId" and "CategoryName" carry this category's id and name to the
                // blog list.
                Intent intent = new Intent(context, ActivityMainBlog.class);
                intent.putExtra("CId", item.getId());
                intent.putExtra("CategoryName", item.getCategory().toString());
                context.startActivity(intent);
            }
        });

    }

    //This method is giving the size of the list
    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return modelCategoryList.size();
    }

    //Initializing the views
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txtCategory;
        public LinearLayout catlist;

        public ImageView imgFreeApp;
        public TextView txtSize;
        public RelativeLayout adViewContainer;

        /**
         * Looks up the row's views once per inflated holder; textCat is the id of the name label.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            txtCategory = itemView.findViewById(R.id.textCat);
            catlist = itemView.findViewById(R.id.catlist);
            adViewContainer = itemView.findViewById(R.id.adViewContainer);
        }
    }
}
