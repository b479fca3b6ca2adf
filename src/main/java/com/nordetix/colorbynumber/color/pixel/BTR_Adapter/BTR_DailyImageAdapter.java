/*
 * Shows the daily picture list in a RecyclerView, where String entries become section headers and
 * the other entries become tappable picture tiles. The caller hands over the mixed list through
 * setList and registers a click listener that receives the tapped GameLevel. For a normal level,
 * setLevel loads the saved preview file when one exists, or else the thumbnail path from
 * BTR_Preference, and shows a loading animation until Picasso reports success. Each level tile
 * also shows the day of the month parsed from the level's timestamp, while ad entries show their
 * icon through Glide or Picasso.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.gameAdItem;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BTR_DailyImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for String entries, which are bound as section header text.
     */
    public static final int btrCG_HEADER = 0;
    /**
     * View type for GameLevel entries; ad entries also bind under this type and are told apart
     * inside onBindViewHolder.
     */
    public static final int btrCG_LEVEL = 1;
    /**
     * Mixed list of header Strings and level objects, left null until setList is called.
     */
    public List<Object> btrCGItems;
    /**
     * Receives the tapped level; onClick calls it without a null check, so it must be set before
     * the user can tap a tile.
     */
    public BTR_AdapterNumberImage.ColoringClickListener btrCGcoloringClickListener;
    public Context btrCGactivity;

    public BTR_DailyImageAdapter(Context context) {
        this.btrCGactivity = context;

    }

    public void setOnClickColoringListner(BTR_AdapterNumberImage.ColoringClickListener coloringClickListener) {
        this.btrCGcoloringClickListener = coloringClickListener;

    }

    @Override
    public int getItemViewType(int position) {

        if (btrCGItems.get(position) instanceof GameLevel) {
            return btrCG_LEVEL;

        } else if (btrCGItems.get(position) instanceof String) {
            return btrCG_HEADER;

        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case btrCG_HEADER:
                View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clritem_dailyheader, parent, false);
                return new CGDailyHeaderHolder(vHeader);
            case btrCG_LEVEL:
                View vLevel = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrcoloritem_daily, parent, false);
                return new CGDailyItemHolder(vLevel);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The type stored on the holder matches the one getItemViewType returned for this
        // position, so each cast below fits the holder's class.
        int viewType = holder.getItemViewType();
        final Dialog dialog = new Dialog(btrCGactivity);
        dialog.setContentView(R.layout.btr_daily_gift);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.received_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        switch (viewType) {
            case btrCG_HEADER:
                CGDailyHeaderHolder vHeaderHolder = (CGDailyHeaderHolder) holder;
                vHeaderHolder.btrCGtvDailyheader.setText((String) btrCGItems.get(position));
                break;

            case btrCG_LEVEL:
                CGDailyItemHolder vHolder1 = (CGDailyItemHolder) holder;
                // Ad entries share the level layout but are drawn from their own icon, not from a
                // preview file.
                if (btrCGItems.get(position) instanceof gameAdItem) {
                    gameAdItem coloringPuzzleSet = (gameAdItem) btrCGItems.get(position);

                    // With no package the method returns before touching the views, so a recycled
                    // tile keeps whatever it last displayed.
                    if (coloringPuzzleSet.getsPackaage() == null) {
                        return;
                    }
                    // The check ignores case, so an icon path ending in ".GIF" also goes through
                    // Glide's animated loader.
                    if (coloringPuzzleSet.getsIcon().toLowerCase().contains(".gif")) {
                        Glide.with(vHolder1.btrCGivImage).asGif().load(coloringPuzzleSet.getsIcon()).into(vHolder1.btrCGivImage);

                    } else {
                        // A static ad icon has no date, so the day label and the loading animation
                        // are hidden before Picasso fills the image.
                        vHolder1.btrCGivNew.setVisibility(View.GONE);
                        vHolder1.btrnew_lader.setVisibility(View.GONE);
                        Picasso.get().load(coloringPuzzleSet.getsIcon()).into(vHolder1.btrCGivImage);
                    }

                } else {
                    setLevel((GameLevel) btrCGItems.get(position), vHolder1);

                }
                break;

        }
    }

    @Override
    public int getItemCount() {

        // Reports zero while no list has been set, so the RecyclerView draws nothing and never
        // calls getItemViewType on a null list.
        return btrCGItems != null ? btrCGItems.size() : 0;
    }

    public void setList(List<Object> fe) {
        // The adapter keeps the caller's list reference, and the full refresh makes every row
        // rebind.
        this.btrCGItems = fe;
        notifyDataSetChanged();
    }

    public class CGDailyHeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Header title view, filled with the String entry.
         */
        TextView btrCGtvDailyheader;
        TextView btrprogress_tv;
        ProgressBar btrpb_progress2;

        CGDailyHeaderHolder(View view) {
            super(view);
            this.btrCGtvDailyheader = view.findViewById(R.id.btrtvDailyheader);
            this.btrpb_progress2 = view.findViewById(R.id.btrpb_progress2);
            this.btrprogress_tv = view.findViewById(R.id.btrprogress_tv);
        }
    }

    public class CGDailyItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Image filled either with the level preview or with the ad icon.
         */
        RoundedImageView btrCGivImage;
        /**
         * Day-of-month label, shown once the level's timestamp parses.
         */
        TextView btrCGivNew;
        /**
         * Loading animation, visible while the image request is pending or after it fails.
         */
        LottieAnimationView btrnew_lader;
        RelativeLayout btrCGrlMain;
        private GameLevel btrCGCLGameLevel;

        CGDailyItemHolder(View view) {
            super(view);
            this.btrCGivImage = view.findViewById(R.id.btrivImage);
            this.btrCGivNew = view.findViewById(R.id.btrivNew);
            this.btrnew_lader = view.findViewById(R.id.btrivNew_lader);
            this.btrCGrlMain = view.findViewById(R.id.btrrlMain);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the entry at the tile's current adapter position at tap time, so the item
            // passed on matches the list even after rows have moved.
            btrCGCLGameLevel = (GameLevel) btrCGItems.get(getAdapterPosition());
            btrCGcoloringClickListener.btronColoringClicked(btrCGCLGameLevel);

        }
    }

    public void setLevel(GameLevel gameLevel, CGDailyItemHolder holder) {

        if (gameLevel != null) {

            holder.btrCGivImage.setImageBitmap(null);
            // A saved preview on disk comes first; when it is missing or null, the remote
            // thumbnail path is used instead.
            File thumbPath = clrDataManager.getInstance().getPreview(gameLevel);
            holder.btrnew_lader.setVisibility(View.VISIBLE);

            if (thumbPath != null && thumbPath.exists()) {
                Picasso.get().load(thumbPath).into(holder.btrCGivImage, new Callback() {
                    @Override
                    public void onSuccess() {

                        // The animation is hidden only when the image actually arrives.
                        holder.btrnew_lader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // After a failed load the animation stays visible in place of the image.
                        holder.btrnew_lader.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Picasso.get().load(BTR_Preference.btrgetImageThumbPath(gameLevel)).into(holder.btrCGivImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.btrnew_lader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.btrnew_lader.setVisibility(View.VISIBLE);

                    }
                });
            }
            try {
                // Only the date part is read, and the pattern "d" shows the day without padding,
                // so a day part of 07 is displayed as 7.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = formatter.parse(gameLevel.getsTimeStamp());
                String day = (String) DateFormat.format("d", date);
                String month = (String) DateFormat.format("MMMM", date);
                holder.btrCGivNew.setVisibility(View.VISIBLE);
                holder.btrCGivNew.setText(day);

            } catch (ParseException e) {
                // When the timestamp does not parse, the label keeps its previous text and
                // visibility.
                e.printStackTrace();

            }

        } else {
            // A null level only clears the image and leaves the label and animation as they were.
            holder.btrCGivImage.setImageBitmap(null);
        }
    }

}
