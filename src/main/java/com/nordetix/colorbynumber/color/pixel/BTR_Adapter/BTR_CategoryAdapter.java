/*
 * Shows the fixed category array from BTR_Category.btrgetCategories with one row marked as
 * selected. Tapping a row stores its position in cnt and rebinds all rows, so only that row shows
 * the select icon. It then passes the category's description to the ClickCategory callback given
 * to the constructor.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_Category;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_CategoryAdapter extends RecyclerView.Adapter<BTR_CategoryAdapter.ViewHolder> {

    /**
     * Index of the selected row. It starts at 0, so the first category is marked before any tap.
     */
    private int cnt = 0;
    private final BTR_Category[] btrcategories = BTR_Category.btrgetCategories();
    private final Context btrcontext;
    private ClickCategory btrclickCategory;


    public BTR_CategoryAdapter(Context context, ClickCategory clickCategory) {
            this.btrcontext = context;
            this.btrclickCategory = clickCategory;
        }

    @NonNull
    @Override
    public BTR_CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.btr_layout_category, parent, false);

        return new BTR_CategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BTR_CategoryAdapter.ViewHolder holder,
                                 final int position) {
        // The position indexes the array directly and stays in range, because getItemCount is the
        // array length.
        final BTR_Category category = btrcategories[position];
        holder.btrtvTitle.setText(category.btrgetBtrtitle());
        holder.btrivImage.setImageResource(category.btrgetBtrimgId());
        holder.itemView.setOnClickListener(view ->
                btrcontext.startActivity(BTR_CategoryActivity.newIntent(btrcontext, category))
        );

        // Every bind sets the icon one way or the other, because a recycled holder keeps the
        // visibility from the row it showed before.
        if(cnt == position){
            holder.btrselect_icon.setVisibility(View.VISIBLE);
        }
        else {
            holder.btrselect_icon.setVisibility(View.GONE);
        }

        // Replaces the listener above: selects the category and reports it
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds every row,
                // which hides the icon on the old selection.
                cnt = position;
                notifyDataSetChanged();
                btrclickCategory.OnItemClick(category.btrgetBtrdescription());
            }
        });
    }

    @Override
    public int getItemCount() {
        return btrcategories.length;
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView btrivImage;
        public TextView btrtvTitle;

        public ImageView btrselect_icon;

        /**
         * Looks up the three views once per inflated row, so later binds reuse them.
         */
        public ViewHolder(View v) {
            super(v);
            btrivImage = v.findViewById(R.id.btrivImage);
            btrtvTitle = v.findViewById(R.id.btrtvTitle);
            btrselect_icon = v.findViewById(R.id.btrselect_icon);

        }
    }

    /**
     * Callback that receives the description of the tapped category.
     */
    public interface ClickCategory {
        void OnItemClick(String description);
    }

}
