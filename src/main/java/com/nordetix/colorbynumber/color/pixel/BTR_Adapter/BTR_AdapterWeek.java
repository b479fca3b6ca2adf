/*
 * Shows seven levels from a list supplied by the caller as square thumbnails with lock overlays.
 * The constructor first writes the whole list as JSON to the "SettingsActivity" preferences under
 * "Week_Save", then calls clrDataManager.getArrayList9 with that same key. Binding loads the local
 * preview or the remote thumbnail and flags levels dated today. It sets the lock views from
 * btrMODELUnlockImagesPref where an entry exists for the position, then sets rlLock again from
 * BTR_FragmentMission.btrtemp. Tapping a cell reports its level to the listener, and tapping
 * rlLock shows a toast.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentMission;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrLayoutNumberImageBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BTR_AdapterWeek extends RecyclerView.Adapter<BTR_AdapterWeek.ViewHolder> {
    private final SimpleDateFormat btrdfFormat;
    /**
     * The caller's list is kept by reference. It needs at least seven items, because getItemCount
     * is fixed at 7 and each bind indexes the list by position.
     */
    private final ArrayList<GameLevel> btrsources;
    private final Context btrContext;
    private final ColoringClickListeners btrcoloringClickListener;

    public interface ColoringClickListeners {
        void onColoringClicked(GameLevel btrgameLevel);
    }

    /**
     * Starts empty. setLevel reads an entry only when the position has one, so positions past its
     * end keep whatever lock views onBindViewHolder sets.
     */
    ArrayList<BTR_UnlockImage> btrMODELUnlockImagesPref = new ArrayList<>();

    /**
     * vProgr may be null; it is only made visible here.
     */
    public BTR_AdapterWeek(Context context, ArrayList<GameLevel> btrsources, View vProgr
            ,
                                  ColoringClickListeners coloringClickListener) {


        this.btrContext = context;
        this.btrsources = btrsources;

        if (vProgr != null)
            vProgr.setVisibility(View.VISIBLE);
        btrdfFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.btrcoloringClickListener = coloringClickListener;

        // Order matters: the list is stored under "Week_Save" before getArrayList9 is called with
        // that key.
        SaveData(btrContext);


        clrDataManager.getArrayList9(context, "Week_Save");


    }

    /**
     * Gson serializes the full list and overwrites any earlier "Week_Save" value. Mode 0 is
     * MODE_PRIVATE, and apply() commits in memory at once and writes to disk in the background.
     */
    private void SaveData(Context btrContext) {

        SharedPreferences.Editor editor = btrContext.getSharedPreferences("SettingsActivity", 0).edit();
        Gson gson = new Gson();
        String json = gson.toJson(btrsources);
        editor.putString("Week_Save", json);
        editor.apply();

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
        // setLevel runs first, so the btrtemp check below has the last word on rlLock. For
        // positions with an unlock entry, rlContainer and btnLock still follow that entry.
        setLevel(btrsources.get(position), holder, position);

        // The lambda captures the bind-time position, which is rebound each time the holder is
        // reused.
        holder.itemView.setOnClickListener(view -> {
            btrcoloringClickListener.onColoringClicked(btrsources.get(position));
        });

        // Positions 0 through btrtemp are unlocked. For example, btrtemp 2 unlocks the first three
        // cells and locks positions 3 to 6.
        if (position <= BTR_FragmentMission.btrtemp) {
            holder.vBinding.rlLock.setVisibility(View.GONE);
        } else {
            holder.vBinding.rlLock.setVisibility(View.VISIBLE);
        }

        // A tap on rlLock shows a toast instead of reporting the level.
        holder.vBinding.rlLock.setOnClickListener(v -> {
            Toast.makeText(btrContext, "Please complete Previous Image", Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Same preview, loader and new-today logic as the category adapter, plus the per-position
     * unlock state.
     */
    public void setLevel(GameLevel btrlevel, final ViewHolder holder, int position) {
        if (btrlevel != null) {
            holder.vBinding.btrivImage.setImageBitmap(null);
            File preview = clrDataManager.getInstance().getPreview(btrlevel);
            holder.vBinding.lavLoader.setVisibility(View.VISIBLE);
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
                Date userDate = btrdfFormat.parse(btrlevel.getsTimeStamp());
                Date currentDate = btrdfFormat.parse(btrdfFormat.format(new Date()));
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


            // This is position < size, e.g. three entries cover positions 0–2, and position 3
            // skips the block.
            if (btrMODELUnlockImagesPref.size() - 1 >= position) {
                if (btrMODELUnlockImagesPref.get(position).isbStatus()) {
                    holder.vBinding.rlLock.setVisibility(View.GONE);
                    holder.vBinding.rlContainer.setVisibility(View.VISIBLE);
                    holder.vBinding.btnLock.setVisibility(View.GONE);
                } else {
                    holder.vBinding.rlLock.setVisibility(View.VISIBLE);
                    holder.vBinding.rlContainer.setVisibility(View.GONE);
                    holder.vBinding.btnLock.setVisibility(View.VISIBLE);
                }
            }

        } else {
            holder.vBinding.btrivNewIndicator.setVisibility(View.GONE);
            holder.vBinding.btrivImage.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count of seven cells, whatever the list's length.
        return 7;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BtrLayoutNumberImageBinding vBinding;

        ViewHolder(BtrLayoutNumberImageBinding btrbinding) {
            super(btrbinding.getRoot());
            this.vBinding = btrbinding;
            // Square cells at half the screen width, e.g. 540 × 540 px on a 1080 px wide display.
            btrbinding.btrflContainer.getLayoutParams().width =
                    btrbinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels / 2;
            vBinding.btrflContainer.getLayoutParams().height =
                    btrbinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels / 2;
        }
    }
}
