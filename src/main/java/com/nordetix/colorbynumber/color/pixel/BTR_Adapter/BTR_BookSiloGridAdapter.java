/*
 * Binds gallery posts from a REST data source into a grid of rounded thumbnails. Each thumbnail is
 * fetched asynchronously with Ion while a Lottie animation plays over it. The supplied loading
 * view is visible from construction until btritemsLoaded reports at least one item. Row taps are
 * forwarded, with the post and its key, to an optional ItemClickListener. Every view type inflates
 * the same grid item layout and yields an EntryViewHolder, so binding can cast without checking.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookSiloGridAdapter
        extends BTR_BookRecyclerRestAdapter<BTR_BookSiloGridAdapter.ViewHolder, BTR_GalleryPost> {
    private static final String btrTAG = "BookSiloGridAdapter";

    private View btrvLoadingView;

    public interface ItemClickListener {
        void onItemClicked(BTR_GalleryPost post, String postKey);
    }

    private ItemClickListener btrItemOnclickListener;

    /**
     * loadingView is dereferenced at once, so it must not be null; it stays visible until a load
     * produces at least one item.
     */
    public BTR_BookSiloGridAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryPost> itemsDataSource, View loadingView) {
        super(itemsDataSource);
        this.btrvLoadingView = loadingView;
        btrvLoadingView.setVisibility(View.VISIBLE);
    }
    public void setOnClickItemListener(ItemClickListener listener) {
        this.btrItemOnclickListener = listener;
    }

    public static final int btrTYPE_AD = 0;
    public static final int btrTYPE_ITEM = 1;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public class EntryViewHolder extends ViewHolder {
        RoundedImageView btrivThumbView;
        LottieAnimationView btrlotti_kids;
        public EntryViewHolder(View itemView) {
            super(itemView);
            btrivThumbView = (RoundedImageView) itemView.findViewById(R.id.btrivGriditem_image);
            btrlotti_kids = (LottieAnimationView)itemView.findViewById(R.id.btrlotti_kids);
            itemView.setOnClickListener(mOnClickItem);
        }

        private View.OnClickListener mOnClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing; getAdapterPosition returns -1
                // (RecyclerView.NO_POSITION) for a row being removed or not yet laid out, so such
                // taps are dropped instead of indexing out of range.
                if (btrItemOnclickListener != null) {
                    int itemPosition = getAdapterPosition();
                    if (itemPosition >= 0) {
                        btrItemOnclickListener.onItemClicked(getItem(itemPosition, null), btrgetKey(itemPosition));
                    }
                }
            }
        };
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int btrviewType) {
        return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrbook_post_grid_item, parent, false));
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final EntryViewHolder ev = (EntryViewHolder) holder;
        // The animation is shown again on every bind because a recycled holder may still have it
        // hidden from its previous row.
        ev.btrlotti_kids.setVisibility(View.VISIBLE);
        // The image URL is derived from the post author's UID together with the gallery art URL,
        // not taken from the post as is.
        String imgUrl = BTR_Preference.btrgetStoryImageUrl(getItem(position, ev.btrivThumbView.getContext()).getBtrsEntryAuthorUID(), getItem(position, null).getBtrentryGalleryArtURL());

        Builders.Any.B builder = Ion.with(ev.btrivThumbView.getContext())
                .load(imgUrl);
        // Loads are tagged with Ion's "library" group; onCompleted runs with an exception on
        // failure as well as on success, so the animation is hidden either way.
        builder.group("library").intoImageView(ev.btrivThumbView)
                .setCallback(new FutureCallback<ImageView>() {

                    @Override
                    public void onCompleted(Exception e, ImageView imageView) {
                        ev.btrlotti_kids.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void btritemsLoaded() {
        // An empty result leaves the loading view on screen rather than hiding it.
        if (getItemCount() > 0 && btrvLoadingView != null) {
            btrvLoadingView.setVisibility(View.GONE);
        }
    }
}
