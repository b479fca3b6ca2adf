/*
 * RecyclerView adapter that shows one rounded thumbnail per game level. Each row prefers a locally
 * stored preview file and falls back to a remote thumbnail path, and Picasso loads whichever is
 * chosen.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class MainPageAdapter extends RecyclerView.Adapter<MainPageAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so changes to it made elsewhere show up only after the
     * adapter is notified.
     */
    private ArrayList<GameLevel> gameLevels;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_layout_number_image, parent, false);
        return new ViewHolder(view);
    }

    public MainPageAdapter(Context context, ArrayList<GameLevel> gameLevels) {
        this.context = context;
        // The stored context is not used by any code in this adapter.
        this.gameLevels = gameLevels;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GameLevel gameLevel = gameLevels.get(position);
        btrsetLevel(gameLevel, holder);

    }

    /**
     * A null level leaves the holder exactly as it was.
     */
    public void btrsetLevel(GameLevel gameLevel, ViewHolder viewHolder) {
        if (gameLevel != null) {
            // Clears the recycled image first so an earlier row's bitmap is not shown. When a
            // local preview file exists, it is loaded instead of the remote thumbnail.
            viewHolder.btrivImage.setImageBitmap(null);
            File dest = clrDataManager.getInstance().getPreview(gameLevel);
            // Fall back to the remote thumbnail when no local preview is available
            if (dest == null || !dest.exists()) {
                // Builds the remote thumbnail address for this level.
                String _sTempsdp = BTR_Preference.btrgetImageThumbPath(gameLevel);
                // Both callback methods are empty, so a failed load leaves the image cleared.
                Picasso.get().load(_sTempsdp).into(viewHolder.btrivImage, new Callback() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            } else {
                // Loads the preview straight from the local file.
                Picasso.get().load(dest).into(viewHolder.btrivImage);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Item count is read from the list at call time.
        return gameLevels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView btrivImage;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up the image view once per holder so that binding a row does not search the
            // layout again.
            btrivImage = itemView.findViewById(R.id.btrivImage);

        }
    }
}
