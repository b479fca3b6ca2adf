/*
 * Shows the coloring levels of one category as a grid of square thumbnails, fed by a remote data
 * source that is handed to the base adapter together with the empty-message layout. Each bind
 * prefers a locally stored preview file for the level and otherwise loads the remote thumbnail
 * through Picasso, with a loader shown until the image arrives. It also marks a level as new when
 * its timestamp falls on today's date. btritemsLoaded, the base adapter's hook, hides the loading
 * view, passes the count to an optional listener and shows the message layout only for an empty
 * list. setPreference stores the current item count under a preference picked by the category
 * string.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrLayoutNumberImageBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BTR_AdapterNumberImage extends BTR_BookRecyclerRestAdapter<BTR_AdapterNumberImage.ViewHolder, GameLevel> {
    /**
     * One "yyyy-MM-dd" pattern both parses level timestamps and formats today, so the new-today
     * check compares calendar days and ignores the time of day.
     */
    private final SimpleDateFormat btrdfFormat;
    private final String btrsCategory;
    private final View btrvLoadingView;
    private final LinearLayout btrllLinearLayout;
    private final Context btrContext;
    private final ColoringClickListener btrcoloringClickListener;
    /**
     * Not final and optional: it is assigned after construction through btrsetListener and
     * null-checked before each use.
     */
    private LevelAdapterListener btralListener;

    /**
     * Receives the item count each time btritemsLoaded runs.
     */
    public interface LevelAdapterListener {
        void btritemsLoaded(int itemCount);
    }

    public interface ColoringClickListener {
        void btronColoringClicked(GameLevel btrgameLevel);
    }

    /**
     * vProgr and llMsgLY may be null. The loading view is made visible at once and stays visible
     * until btritemsLoaded hides it.
     */
    public BTR_AdapterNumberImage(Context context, String sCategory,
                                  BTR_Manager.btrRestDataSource<GameLevel> btrsources, View vProgr
            , LinearLayout llMsgLY,
                                  ColoringClickListener coloringClickListener) {
        super(btrsources, llMsgLY);
        this.btrContext = context;
        this.btrvLoadingView = vProgr;
        this.btrllLinearLayout = llMsgLY;
        if (vProgr != null)
            vProgr.setVisibility(View.VISIBLE);
        this.btrsCategory = sCategory;
        btrdfFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.btrcoloringClickListener = coloringClickListener;
    }

    public void btrsetListener(LevelAdapterListener closeListener) {
        btralListener = closeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BtrLayoutNumberImageBinding binding = BtrLayoutNumberImageBinding.inflate
                (inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // btrsetLevel accepts a null level and then only resets the image and the new indicator.
        GameLevel level = getItem(position, holder.itemView.getContext());
        btrsetLevel(level, holder);
    }

    public void btrsetLevel(GameLevel btrlevel, final ViewHolder holder) {
        if (btrlevel != null) {
            // Clearing the recycled bitmap first keeps the previous item's picture from showing
            // while the new one loads.
            holder.vBinding.btrivImage.setImageBitmap(null);
            File preview = clrDataManager.getInstance().getPreview(btrlevel);
            holder.vBinding.lavLoader.setVisibility(View.VISIBLE);
            // The file from clrDataManager is used only if it exists on disk. A null or deleted
            // preview falls back to the thumbnail path from BTR_Preference.
            if (preview != null && preview.exists())
                Picasso.get()
                        .load(preview)
                        .into(holder.vBinding.btrivImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.vBinding.lavLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                // On failure the loader stays visible, so a failed load looks the
                                // same as one still in progress.
                                holder.vBinding.lavLoader.setVisibility(View.VISIBLE);
                            }
                        });
            else
                Picasso.get()
                        .load(BTR_Preference.btrgetImageThumbPath(btrlevel))
                        .into(holder.vBinding.btrivImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.vBinding.lavLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.vBinding.lavLoader.setVisibility(View.VISIBLE);
                            }
                        });

            try {
                // A timestamp not in yyyy-MM-dd form throws ParseException, which is caught and
                // logged. The flag then keeps whatever value it already had.
                Date userDate = btrdfFormat.parse(btrlevel.getsTimeStamp());
                // Formatting today and parsing it back drops the time of day, so currentDate is
                // today's midnight and compares equal to userDate only when both fall on the same
                // day.
                Date currentDate = btrdfFormat.parse(btrdfFormat.format(new Date()));
                // The flag is only ever set to true here, never cleared, so a level object stays
                // marked new after the day changes.
                if (userDate.compareTo(currentDate) == 0) {
                    btrlevel.setbIsNewToday(true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (btrlevel.isbIsNewToday()) {
                holder.vBinding.btrivNewIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.vBinding.btrivNewIndicator.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled holder reports the level it
            // now shows, not an earlier one.
            holder.vBinding.cvContainer.setOnClickListener(view ->
                    btrcoloringClickListener.btronColoringClicked(btrlevel));
        } else {
            holder.vBinding.btrivNewIndicator.setVisibility(View.GONE);
            holder.vBinding.btrivImage.setImageBitmap(null);
        }
    }

    @Override
    protected void btritemsLoaded() {
        if (btrvLoadingView != null) {
            btrvLoadingView.setVisibility(View.GONE);
        }
        if (btralListener != null) {
            btralListener.btritemsLoaded(getItemCount());
        }
        if (btrllLinearLayout != null) {
            // The message layout appears only for zero items, e.g. after an empty category loads.
            if (getItemCount() == 0) {
                btrllLinearLayout.setVisibility(View.VISIBLE);
            } else {
                btrllLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The switch matches exact lowercase strings. An unknown category stores nothing, and a null
     * category throws NullPointerException at the switch.
     */
    @Override
    public void setPreference() {
        switch (btrsCategory) {
            case "kids":
                BTR_ColourColourArchPreference.btrsetTotalkids(btrContext, btralItems.size());
                break;
            case "mandalas":
                BTR_ColourColourArchPreference.btrsetTotalmandala(btrContext, btralItems.size());
                break;
            case "flowers":
                BTR_ColourColourArchPreference.btrsetTotalflower(btrContext, btralItems.size());
                break;
            case "nature":
                BTR_ColourColourArchPreference.btrsetTotalnature(btrContext, btralItems.size());
                break;
            case "animals":
                BTR_ColourColourArchPreference.btrsetTotalanimal(btrContext, btralItems.size());
                break;
            case "love":
                BTR_ColourColourArchPreference.btrsetTotallove(btrContext, btralItems.size());
                break;
            case "people":
                BTR_ColourColourArchPreference.btrsetTotalpeople(btrContext, btralItems.size());
                break;
            case "other":
                BTR_ColourColourArchPreference.btrsetTotalother(btrContext, btralItems.size());
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BtrLayoutNumberImageBinding vBinding;

        ViewHolder(BtrLayoutNumberImageBinding btrbinding) {
            super(btrbinding.getRoot());
            this.vBinding = btrbinding;
            // Makes each cell square at half the screen width, e.g. a 1080 px wide display gives
            // 540 × 540 px containers.
            btrbinding.btrflContainer.getLayoutParams().width =
                    btrbinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels / 2;
            vBinding.btrflContainer.getLayoutParams().height =
                    btrbinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels / 2;
        }
    }
}
