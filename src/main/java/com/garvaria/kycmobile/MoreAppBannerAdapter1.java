/*
 * Same store-link cells as MoreAppBannerAdapter, inflated from more_app_adapter1, with one
 * difference: after a tap opens the store page, the list is shuffled in place and every cell is
 * redrawn, so the order changes on each tap.
 */
package com.garvaria.kycmobile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

import util.android.textviews.FontTextView;

public class MoreAppBannerAdapter1 extends RecyclerView.Adapter<MoreAppBannerAdapter1.MyViewHolder> {
    ArrayList<CommonAllApp> horizontalList;
    Context context;


    public MoreAppBannerAdapter1(ArrayList<CommonAllApp> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_adapter1, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            holder.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.textView.setSingleLine(true);
            holder.textView.setSelected(true);
            // getLogo is passed as a drawable resource id, not as a bitmap or URL.
            holder.imageView.setImageResource(horizontalList.get(position).getLogo());

            holder.textView.setText(horizontalList.get(position).getAppName());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    getApp(context, horizontalList.get(position).getPackageName());

                    // Shuffles the caller's own list, not a copy, so any other holder of that list
                    // sees the new order too; notifyDataSetChanged then rebinds each visible cell,
                    // which refreshes the positions the click listeners read.
                    Collections.shuffle(horizontalList);
                    notifyDataSetChanged();
                }


            });
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public void getApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    /**
     * Looks up the image and the text view once per holder, so rebinding while scrolling does not
     * search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FontTextView textView;


        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
            textView = view.findViewById(R.id.text_vertival_image);


        }
    }

}
