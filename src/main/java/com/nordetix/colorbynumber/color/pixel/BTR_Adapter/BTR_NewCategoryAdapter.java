/*
 * Shows the new categories as image cards, and a tap starts the category screen for that card. The
 * array is fetched once in the constructor, and its length is the item count.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_Category;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_NewCategoryAdapter extends RecyclerView.Adapter<BTR_NewCategoryAdapter.ViewHolder> {
    private final Context btrcontext;
    private final BTR_Category[] btrcategories;

    public BTR_NewCategoryAdapter(Context context) {
        btrcontext = context;
        btrcategories = BTR_Category.btrgetNewCategories();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_layout_fairy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BTR_Category category = btrcategories[position];

        holder.btrivFairy.setImageResource(category.btrgetBtrimgId());

        // The activity is started with the adapter's context rather than the view's. The category
        // used is the one captured at bind time.
        holder.btrflContainer.setOnClickListener(v -> {
            Context context = btrcontext;

            context.startActivity(BTR_CategoryActivity.newIntent(context, category));
        });
    }

    @Override
    public int getItemCount() {
        return btrcategories.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout btrflContainer;
        public ImageView btrivFairy;

        public ViewHolder(View view) {
            super(view);
            btrflContainer = view.findViewById(R.id.btrflContainer);
            btrivFairy = view.findViewById(R.id.btrivFairy);

            // Each card is the screen width minus the _60sdp dimension. For example, if that
            // dimension resolves to 180 px on a 1080 px screen, the card is 900 px wide. The cast
            // truncates the float returned by getDimension.
            int xMargin = (int) view.getContext().getResources().getDimension(R.dimen._60sdp);
            int width = view.getContext().getResources().getDisplayMetrics().widthPixels - xMargin;

            // This changes the existing layout params in place. They exist because the row was
            // inflated with its parent.
            btrflContainer.getLayoutParams().width = width;
        }
    }
}
