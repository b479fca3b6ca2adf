/*
 * Shows a set of promoted apps, each with a name and an icon loaded by Glide; the first two items
 * also carry a badge. A tap opens the store details page for the item's package. Each item's width
 * is set on bind to a third of the screen width. The list passed in is kept as the same reference,
 * so getItemCount follows its current size.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_ClrApiModel;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater btrliInflater;
    private ArrayList<BTR_ClrApiModel> btrlistItemArrayList;
    /**
     * Used for inflation, display metrics, starting activities and Glide. Binding casts it to
     * Activity, so an Activity must be passed in.
     */
    private Context btrcontext;

    public BTR_GiftAdapter(Context btrcontext, ArrayList<BTR_ClrApiModel> btrlistItemArrayList) {
        this.btrliInflater = LayoutInflater.from(btrcontext);
        this.btrcontext = btrcontext;
        this.btrlistItemArrayList = btrlistItemArrayList;
    }

    @Override
    public int getItemCount() {
        return btrlistItemArrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = btrliInflater.inflate(R.layout.btr_clrgift_item, parent, false);
        MyViewHolderChild viewHolder = new MyViewHolderChild(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The screen width is read on every bind. For example, a 1080 px wide screen gives 1080 /
        // 3 = 360 px per item, and integer division drops any remainder.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) btrcontext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int column = 3;
        int columnwidth = width / column;
        MyViewHolderChild mViewHolder = (MyViewHolderChild) holder;
        mViewHolder.btrllMain.setLayoutParams(new LinearLayout.LayoutParams(columnwidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only positions 0 and 1 get the badge. The else branch hides it again because holders are
        // recycled.
        if (position == 0 || position == 1) {
            mViewHolder.btrivHot.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.btrivHot.setVisibility(View.GONE);
        }
        mViewHolder.btrtvname.setText(btrlistItemArrayList.get(position).getBtrsName());
        mViewHolder.btrllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the details page for the item's package with ACTION_VIEW, reading the list
                // at tap time with the position captured at bind time. If no app can handle the
                // intent, the ActivityNotFoundException is caught and the tap does nothing.
                try {
                    btrcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + btrlistItemArrayList.get(position).getBtrsPackege())));
                } catch (ActivityNotFoundException e) {

                }
            }
        });
        Glide.with(btrcontext).load(btrlistItemArrayList.get(position).getBtrsIcon()).into(mViewHolder.btrivIcon);

    }

    class MyViewHolderChild extends RecyclerView.ViewHolder {

        ImageView btrivHot;
        TextView btrtvname;
        ImageView btrivIcon;
        LinearLayout btrllMain;

        public MyViewHolderChild(View view) {
            super(view);

            btrivHot = view.findViewById(R.id.btrivHot);
            btrtvname = view.findViewById(R.id.btrtvname);
            btrivIcon = view.findViewById(R.id.btrivIcon);
            btrllMain = view.findViewById(R.id.btrllMain);

        }
    }
}
