/*
 * Shows the daily number-coloring list as headers, one calendar tile and ordinary level tiles in a
 * RecyclerView. The first entry, when it is a GameLevel, uses a calendar layout that shows day and
 * month, while later levels show only the day. Tapping a level passes it to the registered
 * ColoringClickListener, and tapping an ad opens that ad's store listing. setLevel loads the saved
 * preview file or the remote thumbnail, keeps a loading animation visible until Picasso succeeds,
 * and then labels the tile from the level's timestamp.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.gameAdItem;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BTR_DailyNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Layout type for String entries, which are bound as section titles.
     */
    public static final int btrviewType_header = 0;
    /**
     * Layout type for GameLevel entries after position 0, including ad entries.
     */
    public static final int btrviewType_level = 1;
    /**
     * Layout type used only for a GameLevel at position 0.
     */
    public static final int btrviewType_calender = 2;
    /**
     * Mixed list of header Strings and level objects, stored by setList.
     */
    private List<Object> btrmItems;
    /**
     * Called with the tapped level; it must be set before taps reach a level tile.
     */
    private BTR_AdapterNumberImage.ColoringClickListener coloringClickListener;

    public void setOnClickColoringListner(BTR_AdapterNumberImage.ColoringClickListener coloringClickListener) {
        this.coloringClickListener = coloringClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        if (btrmItems.get(position) instanceof GameLevel) {
            // the first level is shown as the calendar view
            if (position == 0) {
                // Only position 0 is checked, so a header placed first keeps the header type and
                // no calendar tile appears.
                return btrviewType_calender;

            } else {
                return btrviewType_level;
            }

        } else if (btrmItems.get(position) instanceof String) {
            return btrviewType_header;

        }

        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case btrviewType_header:
                View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrdaily_number_header, parent, false);
                return new HeaderHolder(vHeader);
            case btrviewType_calender:
                View vCalender = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrdaily_number_calenderview, parent, false);
                return new ViewHolder(vCalender);

            case btrviewType_level:
                View vLevel = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clritem_daily_number_color, parent, false);
                return new ViewHolder(vLevel);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's stored type is the one getItemViewType chose, so each cast below fits the
        // holder's class.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case btrviewType_header:
                HeaderHolder vHeaderHolder = (HeaderHolder) holder;
                vHeaderHolder.mheader.setText((String) btrmItems.get(position));
                break;

            case btrviewType_level:
                if (btrmItems.get(position) instanceof gameAdItem) {
                    gameAdItem coloringPuzzleSet = (gameAdItem) btrmItems.get(position);
                    // With no package the method returns before touching the views, so a recycled
                    // tile keeps its earlier content.
                    if (coloringPuzzleSet.getsPackaage() == null) {
                        return;
                    }
                    // The match ignores case, so animated icons go through Glide's GIF loader
                    // whatever their letter case.
                    if (coloringPuzzleSet.getsIcon().toLowerCase().contains(".gif")) {
                        ViewHolder vHolder = (ViewHolder) holder;
                        Glide.with(vHolder.btrivResult).asGif().load(coloringPuzzleSet.getsIcon()).into(vHolder.btrivResult);

                    } else {
                        ViewHolder vHolder2 = (ViewHolder) holder;
                        // For a static ad, the day label is swapped for a gift image, and the ad
                        // icon fills the main image.
                        vHolder2.btrtvNewIndicator.setVisibility(View.GONE);
                        vHolder2.btrivNewIndicator1.setVisibility(View.VISIBLE);
                        Picasso.get().load(R.drawable.ic_gift).into(vHolder2.btrivNewIndicator1);
                        Picasso.get().load(coloringPuzzleSet.getsIcon()).into(vHolder2.btrivResult);

                    }

                } else {
                    setLevel((GameLevel) btrmItems.get(position), (ViewHolder) holder);

                }
                break;
            case btrviewType_calender:

                // The calendar tile always goes through setLevel, which writes both day and month
                // for this type.
                setLevel((GameLevel) btrmItems.get(position), (ViewHolder) holder);
                break;


        }
    }

    @Override
    public int getItemCount() {

        // Returns zero until setList is called, so no other callback reads the null list.
        return btrmItems != null ? btrmItems.size() : 0;
    }

    public void setList(List<Object> fe) {
        // The caller's list is kept by reference, and the full refresh rebinds every visible row.
        this.btrmItems = fe;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Main image for the level preview or the ad icon.
         */
        ImageView btrivResult;
        /**
         * Loading animation shown until the image request succeeds.
         */
        LottieAnimationView btrprogressBar;
        /**
         * Date label: day and month on the calendar tile, the day alone elsewhere.
         */
        BTR_MuseoTextView btrtvNewIndicator;
        /**
         * Gift image shown instead of the date label on static ad tiles.
         */
        ImageView btrivNewIndicator1;

        ViewHolder(View view) {
            super(view);

            this.btrivResult = view.findViewById(R.id.btrrvImageViewResult);
            this.btrtvNewIndicator = view.findViewById(R.id.btrivNewIndicator);
            this.btrivNewIndicator1 = view.findViewById(R.id.btrnewIndicator1);
            this.btrprogressBar = view.findViewById(R.id.btrlotti_kids);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            String link;
            // The entry is looked up at tap time, so the decision between ad and level follows the
            // current list.
            if (btrmItems.get(getAbsoluteAdapterPosition()) instanceof gameAdItem) {
                gameAdItem coloringPuzzleSet = (gameAdItem) btrmItems.get(getAbsoluteAdapterPosition());
                link = coloringPuzzleSet.getsPackaage();
                // open the store app, falling back to the web store page
                try {
                    // The ad's package name is appended to the store URI as its id parameter.
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                } catch (ActivityNotFoundException ex) {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                }
            } else {
                // Any entry that is not an ad is treated as a level here, because headers use a
                // different holder that has no click handler.
                GameLevel  btrclGameLevel = (GameLevel) btrmItems.get(getAbsoluteAdapterPosition());
                coloringClickListener.btronColoringClicked(btrclGameLevel);
            }

        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        BTR_MuseoTextView mheader;

        HeaderHolder(View view) {
            super(view);
            mheader = view.findViewById(R.id.txt_header);
        }
    }

    public void setLevel(GameLevel gameLevel, ViewHolder coloringViewHolder) {

        if (gameLevel != null) {

            // Clears the old bitmap before the async load, so a recycled tile does not show the
            // previous level's picture.
            coloringViewHolder.btrivResult.setImageBitmap(null);
            // A saved preview on disk is preferred, and the remote thumbnail path is used when it
            // is null or missing.
            File thumbPath = clrDataManager.getInstance().getPreview(gameLevel);
            coloringViewHolder.btrprogressBar.setVisibility(View.VISIBLE);

            if (thumbPath != null && thumbPath.exists()) {
                Picasso.get().load(thumbPath).into(coloringViewHolder.btrivResult, new Callback() {
                    @Override
                    public void onSuccess() {

                        // The animation hides only once the image has been set.
                        coloringViewHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // After a failure the animation stays visible as a placeholder.
                        coloringViewHolder.btrprogressBar.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Picasso.get().load(BTR_Preference.btrgetImageThumbPath(gameLevel)).into(coloringViewHolder.btrivResult, new Callback() {
                    @Override
                    public void onSuccess() {
                        coloringViewHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        coloringViewHolder.btrprogressBar.setVisibility(View.VISIBLE);

                    }
                });
            }

            // This pattern expects a date followed by a time; text that does not fit raises
            // ParseException and the label is left as it was.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date date = formatter.parse(gameLevel.getsTimeStamp());
                String day = (String) DateFormat.format("d", date);
                String month = (String) DateFormat.format("MMMM", date);
                coloringViewHolder.btrtvNewIndicator.setVisibility(View.VISIBLE);
                // findViewById yields null when the inflated layout has no view with that id, so
                // the guard lets holders from either layout pass.
                if (coloringViewHolder.btrivNewIndicator1 != null) {
                    coloringViewHolder.btrivNewIndicator1.setVisibility(View.GONE);
                }

                // On the calendar tile, a timestamp for the seventh of a month shows the 7 above
                // the full month name on two lines, and other tiles show only the 7.
                if (coloringViewHolder.getItemViewType() == btrviewType_calender) {
                    coloringViewHolder.btrtvNewIndicator.setText(day + "\n" + month);

                } else {
                    coloringViewHolder.btrtvNewIndicator.setText(day);
                }


            } catch (ParseException e) {
                e.printStackTrace();

            }

        } else {
            // A null level only clears the image and leaves the label, the gift image and the
            // animation untouched.
            coloringViewHolder.btrivResult.setImageBitmap(null);
        }
    }

}
