/*
 * Shows the trending categories as a fixed list of title-and-image rows, and opens
 * BTR_CategoryActivity for the tapped category through its newIntent factory.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_Category;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_TrendingCategoryAdapter
        extends RecyclerView.Adapter<BTR_TrendingCategoryAdapter.ViewHolder> {

    private final BTR_Category[] btrcategories;
    /**
     * Context used to start the category activity on tap; inflation uses the parent's context
     * instead.
     */
    private final Context btrcontext;

    public BTR_TrendingCategoryAdapter(Context context) {
        btrcontext = context;
        // The category array is fetched once here; its length is the item count and positions
        // index straight into it.
        btrcategories = BTR_Category.btrgetTrendingCategories();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes false so the row is not attached to the parent now; RecyclerView adds it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.btr_layout_trending_category, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held in a local so the click lambda starts the activity for the category at this
        // binding's position.
        BTR_Category category = btrcategories[position];
        holder.btrtvTitle.setText(btrcategories[position].btrgetBtrdescription());
        holder.btrivImage.setImageResource(btrcategories[position].btrgetBtrimgId());
        holder.itemView.setOnClickListener(v ->
                btrcontext.startActivity(BTR_CategoryActivity.newIntent(btrcontext, category))
        );
    }


    @Override
    public int getItemCount() {
        return btrcategories.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView btrivImage;
        public TextView btrtvTitle;

        public ViewHolder(View view) {
            super(view);
            btrivImage = view.findViewById(R.id.btrivImage);
            btrtvTitle = view.findViewById(R.id.btrtvTitle);
        }
    }
}
