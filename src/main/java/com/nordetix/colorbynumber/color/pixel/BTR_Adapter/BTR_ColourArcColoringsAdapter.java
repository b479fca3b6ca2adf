/*
 * Lists the coloring levels of one category on top of BTR_RecyclerRest_Adapter, with a loading
 * view and an empty-state layout. When items arrive, it hides the loading view, reports the count
 * to the LevelAdapterListener, and shows the layout only if nothing loaded. Each row loads its
 * image with Picasso, using a preview file from clrDataManager when one exists and the level's
 * thumbnail path otherwise. Levels stamped with today's date get a "new" badge. btrsetPreference
 * stores the item count under the preference that matches the category name, and row taps go to
 * the ColoringClickListener.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BTR_ColourArcColoringsAdapter extends BTR_RecyclerRest_Adapter<BTR_ColourArcColoringsAdapter.ColoringViewHolder, GameLevel> {

    private LevelAdapterListener btrmListener;
    private final View btrmLoadingView;
    /**
     * Category name that btrsetPreference matches against fixed names to choose which total to
     * store.
     */
    public String btrcategory;

    private final LinearLayout btrlinearLayout;
    Context btrmContext;


    /**
     * Parses and formats only year, month and day, so date comparisons ignore the time of day.
     */
    private final SimpleDateFormat btrformat;
    private ColoringClickListener btrcoloringClickListener;

    public BTR_ColourArcColoringsAdapter(Context mContext, @NonNull BTR_Manager.btrRestDataSource<GameLevel> source, String category, View loadingView, LinearLayout linearLayout) {
        super(source, linearLayout);
        btrmLoadingView = loadingView;
        this.btrlinearLayout = linearLayout;
        this.btrcategory = category ;
        this.btrmContext = mContext;


        // The loading view stays visible until btritemsLoaded hides it.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        btrformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    }

    public void setListener(final LevelAdapterListener listener) {
        btrmListener = listener;
    }


    public void setOnClickColoringListner(ColoringClickListener listener) {
        this.btrcoloringClickListener = listener;
    }


    @Override
    public void btritemsLoaded() {
        if (btrmLoadingView != null) btrmLoadingView.setVisibility(View.GONE);
        if(btrmListener != null){
            btrmListener.itemsLoaded(getItemCount());
        }

        if (btrlinearLayout != null) {
            if (getItemCount() == 0) {
                btrlinearLayout.setVisibility(View.VISIBLE);
            } else {
                btrlinearLayout.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public ColoringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColoringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrcoloritem_coloring, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ColoringViewHolder holder, int pos) {
        // The level comes from the base adapter's getItem; a null level makes setLevel clear the
        // row.
        GameLevel level = getItem(pos, holder.itemView.getContext());

        setLevel(level, holder);
    }

    public void setLevel(GameLevel level, final ColoringViewHolder coloringViewHolder) {
        if (level != null) {
            // The bitmap is cleared first, so a recycled row does not show the previous level
            // while Picasso loads.
            coloringViewHolder.btrimageViewResult.setImageBitmap(null);
            File f = clrDataManager.getInstance().getPreview(level);

            coloringViewHolder.btrprogressBar.setVisibility(View.VISIBLE);
             // An existing preview file takes precedence over the thumbnail path. The spinner
             // hides on success and stays visible if loading fails.
             if (f != null && f.exists()) {
                Picasso.get().load(f).into(coloringViewHolder.btrimageViewResult, new Callback() {
                    @Override
                    public void onSuccess() {
                        coloringViewHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        coloringViewHolder.btrprogressBar.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Picasso.get()
                        .load(BTR_Preference.btrgetImageThumbPath(level))
                        .into(coloringViewHolder.btrimageViewResult, new Callback() {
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

             // Mark the level as new when its timestamp is today's date
             try {
                 Date toDayDate = btrformat.parse(level.getsTimeStamp());
                 // Formatting the current time and parsing it back drops the time of day, so a
                 // timestamp from the same calendar day compares equal to zero.
                 Date today = btrformat.parse(btrformat.format(new Date()));
                 if(toDayDate.compareTo(today) == 0){
                     // The flag is only ever set to true here; nothing in this adapter clears it.
                     level.setbIsNewToday(true);
                 }

             } catch (ParseException e) {
                 e.printStackTrace();

             }
            if(level.isbIsNewToday()){
                coloringViewHolder.btrnewIndicator.setVisibility(View.VISIBLE);
            } else{
                coloringViewHolder.btrnewIndicator.setVisibility(View.GONE);
            }

        } else {
            coloringViewHolder.btrnewIndicator.setVisibility(View.GONE);
            coloringViewHolder.btrimageViewResult.setImageBitmap(null);

        }
    }

    @Override
    public void btrsetPreference(){

        switch (btrcategory){
            case "kids":
                BTR_ColourColourArchPreference.btrsetTotalkids(btrmContext, btrlItems.size());
            break;

            case "mandalas":
                BTR_ColourColourArchPreference.btrsetTotalmandala(btrmContext, btrlItems.size());
                break;

            case "flowers":
                BTR_ColourColourArchPreference.btrsetTotalflower(btrmContext, btrlItems.size());
                break;

            case "nature":
                BTR_ColourColourArchPreference.btrsetTotalnature(btrmContext, btrlItems.size());
                break;

            case "animals":
                BTR_ColourColourArchPreference.btrsetTotalanimal(btrmContext, btrlItems.size());
                break;

            case "love":
                BTR_ColourColourArchPreference.btrsetTotallove(btrmContext, btrlItems.size());
                break;

            case "people":
                BTR_ColourColourArchPreference.btrsetTotalpeople(btrmContext, btrlItems.size());
                break;

            case "other":
                BTR_ColourColourArchPreference.btrsetTotalother(btrmContext, btrlItems.size());
                break;
        }

    }

    /**
     * Receives the level behind a tapped row.
     */
    public interface ColoringClickListener {
        void onColoringClicked(GameLevel gameLevel);
    }
    /**
     * Receives the row count each time loading finishes.
     */
    public interface LevelAdapterListener {
        void itemsLoaded(int itemCount);
    }

    public class ColoringViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView btrimageViewResult, btrnewIndicator;
        LottieAnimationView btrprogressBar;

        ColoringViewHolder(View itemView) {
            super(itemView);
            btrimageViewResult = itemView.findViewById(R.id.btrrvImageViewResult);
            btrnewIndicator = itemView.findViewById(R.id.btrivNewIndicator);
            btrprogressBar = itemView.findViewById(R.id.btrlotti_kids);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The listener is called without a null check, so setOnClickColoringListner must be
            // set before rows are tapped. The level is looked up from the holder's current
            // absolute adapter position.
            GameLevel gameLevel = getItem(getAbsoluteAdapterPosition(), v.getContext());
            btrcoloringClickListener.onColoringClicked(gameLevel);
        }

    }

}
