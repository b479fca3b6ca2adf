/*
 * Binds a list of GameLevel entries to image tiles in a RecyclerView. Each tile first shows a
 * loading GIF, then Picasso loads either the level's preview file from clrDataManager or, when
 * that file is absent, the thumbnail path from BTR_Preference, and the GIF is hidden once a load
 * succeeds. Tapping a tile hands its level to BTR_Preference.btropenImage with false as the last
 * argument.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class BTR_Stories_Adapter_Second extends RecyclerView.Adapter<BTR_Stories_Adapter_Second.MyHolder> {
    Activity btrcontext;
    /**
     * Backing list read by position; the adapter keeps the caller's list rather than a copy, so
     * changes to it need a notify call to show.
     */
    ArrayList<GameLevel> btrarrayList;

    public BTR_Stories_Adapter_Second(Activity context, ArrayList<GameLevel> arrayList) {
        this.btrcontext = context;
        this.btrarrayList = arrayList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(btrcontext).inflate(R.layout.btr_clrfr_stories_item_data, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int i) {
        // Captured final so the click listener opens the level bound at this moment.
        final GameLevel gameLevel = btrarrayList.get(i);
        btrsetLevel(gameLevel, holder);
        //in this method get clicks of Layout
        holder.itemView.setOnClickListener(view -> BTR_Preference.btropenImage(btrcontext, gameLevel, false));
    }


    public int getItemCount() {
        return btrarrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView btrimageView;
        GifImageView btrprogressBar;

        public MyHolder(View view) {
            super(view);
            this.btrimageView = view.findViewById(R.id.btrim_Result);
            this.btrprogressBar = view.findViewById(R.id.btrinc_Loadingview);

        }
    }
    public void btrsetLevel(GameLevel gameLevel, MyHolder myHolder) {
        if (gameLevel != null) {
            // Clears the old bitmap first because holders are recycled; without this a reused tile
            // would show the previous level's image until the new load finishes.
            myHolder.btrimageView.setImageBitmap(null);
            Picasso instance = Picasso.get();
            File preview = clrDataManager.getInstance().getPreview(gameLevel);



            // The loading GIF is shown before either load starts and stays visible if the load
            // fails, since onError sets it visible again.
            myHolder.btrprogressBar.setVisibility(View.VISIBLE);
            // Falls back to the thumbnail path when no preview file is returned or the returned
            // file is not on disk.
            if (preview == null || !preview.exists()) {
                instance.load(BTR_Preference.btrgetImageThumbPath(gameLevel)).into(myHolder.btrimageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        myHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        myHolder.btrprogressBar.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                instance.load(preview).into(myHolder.btrimageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        myHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        myHolder.btrprogressBar.setVisibility(View.VISIBLE);
                    }
                });
            }
            return;
        }
        // A null level only clears the image; the loading view keeps whatever visibility the
        // recycled holder had.
        myHolder.btrimageView.setImageBitmap(null);
    }
}
