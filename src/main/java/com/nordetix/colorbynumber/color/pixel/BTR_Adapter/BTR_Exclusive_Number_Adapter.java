/*
 * Shows numbered level cards for one category in a RecyclerView and keeps a saved unlock flag per
 * level, where only the first level starts unlocked. The constructor creates or refreshes those
 * flags through clrDataManager under the category key and keeps them in btrMODELUnlockImagesPref,
 * indexed like the level list. onBindViewHolder writes the 1-based number and the category
 * background, then btrbanner1_file loads the preview and shows or hides the lock overlay from the
 * flags. Tapping a locked overlay shows a "Complete Previous" toast. openImage makes the same
 * check for a given position and passes unlocked levels to btrclickListener.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class BTR_Exclusive_Number_Adapter extends RecyclerView.Adapter<BTR_Exclusive_Number_Adapter.btrBanner1_Holder> {

    /**
     * The level bound most recently, overwritten on each bind.
     */
    public GameLevel btrcoloringPaint_level;
    Context btrcontext;
    /**
     * The 1-based number of the row bound most recently; binding position 0 stores 1.
     */
    int btrposi;
    String btrstr_Category_key;
    ArrayList<GameLevel> btrpaint_levels1;
    /**
     * Unlock flags parallel to btrpaint_levels1: entry p holds the file name and status of level
     * p.
     */
    ArrayList<BTR_UnlockImage> btrMODELUnlockImagesPref = new ArrayList<>();
    ColoringClick_Listener1 btrclickListener;

    public BTR_Exclusive_Number_Adapter(Activity context, ArrayList<GameLevel> paint_levels, String Category_key) {
        btrcontext = context;
        btrpaint_levels1 = paint_levels;
        btrstr_Category_key = Category_key;
        btrMODELUnlockImagesPref.clear();
        // The first time this key is seen, the default list is built. For 4 levels it is [true,
        // false, false, false], so only the first level can be opened.
        if (!clrDataManager.getInstance().isAddedInArray(btrstr_Category_key)) {
            ArrayList<BTR_UnlockImage> lockData = new ArrayList<>();
            for (int i = 0; i < btrpaint_levels1.size(); i++) {
                if (i == 0) {
                    lockData.add(new BTR_UnlockImage(btrpaint_levels1.get(i).getsFileName(), true));
                } else {
                    lockData.add(new BTR_UnlockImage(btrpaint_levels1.get(i).getsFileName(), false));
                }
            }
            clrDataManager.SaveArrayList(btrstr_Category_key, lockData);
            clrDataManager.getInstance().setArrayAdded(btrstr_Category_key, true);
        } else {
            // If the saved list's length differs from the current level count, it is replaced with
            // the default, so every level but the first becomes locked again. Equal lengths keep
            // the saved flags.
            btrMODELUnlockImagesPref = clrDataManager.getArrayList(btrcontext, btrstr_Category_key);
            if (btrpaint_levels1.size() != btrMODELUnlockImagesPref.size()) {
                ArrayList<BTR_UnlockImage> lockData = new ArrayList<>();
                for (int i = 0; i < btrpaint_levels1.size(); i++) {
                    if (i == 0) {
                        lockData.add(new BTR_UnlockImage(btrpaint_levels1.get(i).getsFileName(), true));
                    } else {
                        lockData.add(new BTR_UnlockImage(btrpaint_levels1.get(i).getsFileName(), false));
                    }
                }

                clrDataManager.SaveArrayList(btrstr_Category_key, lockData);
                clrDataManager.getInstance().setArrayAdded(btrstr_Category_key, true);
            }
        }

        // After any save above, the list is read back through getArrayList for this key, so the
        // adapter uses what was stored and not the local lockData.
        if (clrDataManager.getInstance().isAddedInArray(btrstr_Category_key)) {
            btrMODELUnlockImagesPref = clrDataManager.getArrayList(btrcontext, btrstr_Category_key);
        }
    }

    public btrBanner1_Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the _row1 layout, which supplies the btrmain, btrpos and btriv_lvelBg ids the
        // holder looks up.
        return new btrBanner1_Holder(LayoutInflater.from(btrcontext).inflate(R.layout.btr_clritem_ex_banner2_item_row1, viewGroup, false));
    }

    public void onBindViewHolder(final btrBanner1_Holder holder, final int i) {
        int categoryIndex = i;
        btrcoloringPaint_level = btrpaint_levels1.get(i);
        // Numbers are 1-based, so position 0 prints 1. Locale.getDefault() makes String.format
        // write the digits in the device locale's numerals.
        btrposi = categoryIndex + 1;
        holder.btrpos.setText(String.format(Locale.getDefault(), "%d", btrposi));
        // btrbanner1_file receives the untouched position i. categoryIndex is reused below for the
        // theme.
        btrbanner1_file(btrcoloringPaint_level, holder, i);
        // Map the category key to its theme index
        switch (btrstr_Category_key) {
            case "hotsummer_new":
                categoryIndex = 1;
                break;
            case "dreamgirl_new":
                categoryIndex = 0;
                break;
            case "artghost_new":
                categoryIndex = 2;
                break;
            case "cartooncough_new":
                categoryIndex = 3;
                break;
            case "titanicsea_new":
                categoryIndex = 4;
                break;
            default:
                categoryIndex = -1;
                break;
        }
        // Every theme uses the ic_frame1 frame and differs only in the level badge background; for
        // example "cartooncough_new" gives 3 and ic_level_bg4. An unknown key gives -1 and leaves
        // both backgrounds as they were.
        switch (categoryIndex) {
            case 0:
                holder.btrllMain.setBackgroundResource(R.drawable.ic_frame1);
                holder.btriv_lvelBg.setBackgroundResource(R.drawable.ic_level_bg);
                break;
            case 1:
                holder.btrllMain.setBackgroundResource(R.drawable.ic_frame1);
                holder.btriv_lvelBg.setBackgroundResource(R.drawable.ic_level_bg2);
                break;
            case 2:
                holder.btrllMain.setBackgroundResource(R.drawable.ic_frame1);
                holder.btriv_lvelBg.setBackgroundResource(R.drawable.ic_level_bg3);
                break;
            case 3:
                holder.btrllMain.setBackgroundResource(R.drawable.ic_frame1);
                holder.btriv_lvelBg.setBackgroundResource(R.drawable.ic_level_bg4);
                break;
            case 4:
                holder.btrllMain.setBackgroundResource(R.drawable.ic_frame1);
                holder.btriv_lvelBg.setBackgroundResource(R.drawable.ic_level_bg5);
                break;
        }
    }


    public int getItemCount() {
        return btrpaint_levels1.size();
    }

    /**
     * Opens the level at position only if its saved flag is true, and does nothing when position
     * is past the end of the flag list. position must be a valid index into btrpaint_levels1,
     * because get runs before that check.
     */
    public void openImage(int position) {
        Log.d("Numbar", "firsttt_________");
        GameLevel coloringPaint_level = btrpaint_levels1.get(position);
        // Example: 5 flags give 4, so positions 0 to 4 pass the check and 5 is ignored.
        int sizeLockData = btrMODELUnlockImagesPref.size() - 1;
        if (sizeLockData >= position) {
            if (btrMODELUnlockImagesPref.get(position).isbStatus()) {
                btrclickListener.onColoringClicked(coloringPaint_level, position);
            } else {
                Toast toast = Toast.makeText(btrcontext, "Complete Previous", Toast.LENGTH_SHORT);
                toast.setGravity(17, 0, 0);
                // A text toast has had no view of its own since Android 11, so the message gets one here.
                LinearLayout layout = new LinearLayout(btrcontext);
                layout.setBackgroundResource(android.R.color.white);
                TextView message = new TextView(btrcontext);
                message.setText("Complete Previous");
                layout.addView(message);
                toast.setView(layout);

                ImageView imageView = new ImageView(btrcontext);

                imageView.setImageResource(R.drawable.ic_error);
                // Inserted at index 0 so the error icon sits before the text in the LinearLayout,
                // which is horizontal by default, even though the icon is created after the text.
                layout.addView(imageView, 0);
                toast.show();
            }
        }
    }

    /**
     * Binds one card: clears the old image, sets lock visibility from the flag list, starts the
     * image load and sets up the overlay tap.
     */
    public void btrbanner1_file(final GameLevel level, final btrBanner1_Holder myHolder, final int position) {
        if (level != null) {
            myHolder.btrivEx_banner1.setImageBitmap(null);
            final Picasso with = Picasso.get();
            File file = clrDataManager.getInstance().getPreview(level);
            int sizeLockData = btrMODELUnlockImagesPref.size() - 1;


            // Unlocked: the overlay and lock icon are gone and the main content is shown. Locked:
            // the reverse. Rows past the end of the flag list keep their previous visibility.
            if (sizeLockData >= position) {
                if (btrMODELUnlockImagesPref.get(position).isbStatus()) {
                    myHolder.btrrl_ImageLock.setVisibility(View.GONE);
                    myHolder.btrivLock.setVisibility(View.GONE);
                    myHolder.btrrlMain.setVisibility(View.VISIBLE);
                } else {
                    myHolder.btrrl_ImageLock.setVisibility(View.VISIBLE);
                    myHolder.btrivLock.setVisibility(View.VISIBLE);
                    myHolder.btrrlMain.setVisibility(View.GONE);
                }
            }
            // Shown before every load so a recycled row that had finished loading shows progress
            // again until the new image arrives. It stays visible if loading fails.
            myHolder.btrprogressBar.setVisibility(View.VISIBLE);
            if (file == null || !file.exists()) {

                // Without a preview file on disk, the thumbnail path from BTR_Preference is
                // loaded.
                with.load(BTR_Preference.btrgetImageThumbPath(level)).into(myHolder.btrivEx_banner1, new Callback() {
                    public void onSuccess() {
                        myHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    public void onError(Exception e) {
                        myHolder.btrprogressBar.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                // The local preview file is loaded at its own size, with no fit or crop.
                Picasso.get().load(file).into(myHolder.btrivEx_banner1, new Callback() {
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

            // Set on every bind whatever the lock state. The overlay is GONE for unlocked levels,
            // so this only receives taps on locked ones.
            myHolder.btrrl_ImageLock.setOnClickListener(v -> {


                Log.d("Numbar", "Second_________");
                Toast toast = Toast.makeText(btrcontext, "Complete Previous", Toast.LENGTH_SHORT);
                toast.setGravity(17, 0, 0);
                // A text toast has had no view of its own since Android 11, so the message gets one here.
                LinearLayout layout = new LinearLayout(btrcontext);
                layout.setBackgroundResource(android.R.color.white);
                TextView message = new TextView(btrcontext);
                message.setText("Complete Previous");
                layout.addView(message);
                toast.setView(layout);

                ImageView imageView = new ImageView(btrcontext);

                imageView.setImageResource(R.drawable.ic_error);
                layout.addView(imageView, 0);
                toast.show();
            });

        } else {
            // For a null level only the image is cleared; the lock views and listeners keep their
            // last state.
            myHolder.btrivEx_banner1.setImageBitmap(null);
        }
    }

    /**
     * Callback that openImage uses for unlocked levels, passing the level and its position.
     */
    public interface ColoringClick_Listener1 {
        void onColoringClicked(GameLevel coloringPaint_level, int i);
    }

    /**
     * Caches the subviews. btrrl_ImageLock, btrivLock and btrrlMain map to the ids btrrl_LockGL,
     * btrivBtnLock and btrmain, so the field names and layout ids differ.
     */
    public static class btrBanner1_Holder extends RecyclerView.ViewHolder {
        RoundedImageView btrivEx_banner1;
        RelativeLayout btrrl_ImageLock;
        ImageView btriv_lvelBg;
        RoundedImageView btrivLock;
        RelativeLayout btrrlMain;
        TextView btrpos;
        RelativeLayout btrllMain;
        LottieAnimationView btrprogressBar;

        public btrBanner1_Holder(View view) {
            super(view);
            btrivEx_banner1 = view.findViewById(R.id.btriv_Exbanner1);
            btrrl_ImageLock = view.findViewById(R.id.btrrl_LockGL);

            btrrlMain = view.findViewById(R.id.btrmain);
            btrpos = view.findViewById(R.id.btrpos);
            btrllMain = view.findViewById(R.id.btrllMain);
            btrivLock = view.findViewById(R.id.btrivBtnLock);
            btrprogressBar = view.findViewById(R.id.btrlotti_kids);
            btriv_lvelBg = view.findViewById(R.id.btriv_lvelBg);
        }
    }
}
