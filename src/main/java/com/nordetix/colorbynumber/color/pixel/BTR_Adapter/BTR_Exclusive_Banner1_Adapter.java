/*
 * Shows one banner card per GameLevel in a RecyclerView, with a "Level N" caption and background
 * and lock artwork chosen by the category key given to the constructor. onBindViewHolder writes
 * the caption and theme, and passes the level and its position to banner1_file, which loads the
 * preview image with Picasso and sets up clicks. Taps go to the BTR_Exploreclick given at
 * construction: OnLockClick for levels that BTR_Preference reports as mission-locked, and OnClick
 * for the rest. Lock visibility can also come from btrMODELUnlockImagesPref, which is read by
 * position when it holds an entry for that position.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Exploreclick;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class BTR_Exclusive_Banner1_Adapter extends RecyclerView.Adapter<BTR_Exclusive_Banner1_Adapter.Banner1_Holder> {
    Context btrcontext;
    ArrayList<GameLevel> btrpaint_levels1;
    LottieAnimationView btrprogressBar;
    /**
     * Receiver for coloring taps, set through setOnClickColoringListener.
     */
    ColoringClick_Listener1 btrclickListener;
    String btrstr_Category_key;
    /**
     * Unlock states read by adapter position: the entry at index p decides the lock views for row
     * p, and positions past its end keep whatever visibility the holder already had.
     */
    ArrayList<BTR_UnlockImage> btrMODELUnlockImagesPref = new ArrayList<>();
    /**
     * Holds the level bound most recently and is overwritten on every onBindViewHolder call, so it
     * follows scrolling rather than any selection.
     */
    public GameLevel btrcoloringPaint_level;
    BTR_Exploreclick btrexploreclick;

    public BTR_Exclusive_Banner1_Adapter(Activity context2, ArrayList<GameLevel> paint_levels, String Category_key, BTR_Exploreclick btrexploreclick) {
        this.btrexploreclick = btrexploreclick;
        this.btrcontext = context2;
        this.btrpaint_levels1 = paint_levels;
        this.btrstr_Category_key = Category_key;
        btrMODELUnlockImagesPref.clear();
    }

    /**
     * The row is inflated without attaching it to the parent (false), because RecyclerView
     * attaches the holder's view itself.
     */
    public Banner1_Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Banner1_Holder(LayoutInflater.from(btrcontext).inflate(R.layout.btr_clritem_ex_banner2_item_row, viewGroup, false));
    }

    public void onBindViewHolder(final Banner1_Holder holder, int i) {
        // Captions are 1-based: position 0 shows "Level 1" and position 4 shows "Level 5".
        int btrposition = i + 1;
        String strPos = btrposition + "";
        btrcoloringPaint_level = btrpaint_levels1.get(i);
        // This runs before i is reused as the theme index below, so banner1_file gets the real
        // adapter position, which its lock lookup and click callbacks need.
        banner1_file(btrcoloringPaint_level, holder, i);

        // Map the category key to its theme index
        switch (btrstr_Category_key) {
            case "dreamgirl_new":
                i = 0;
                break;
            case "hotsummer_new":
                i = 1;
                break;
            case "artghost_new":
                i = 2;
                break;
            case "cartooncough_new":
                i = 3;
                break;
            case "titanicsea_new":
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        // Example: key "artghost_new" gives 2, so the row gets ic_unloc_art and ic_bg_lock3. An
        // unknown key gives -1, matches no case, and the recycled view keeps the caption and
        // backgrounds from its previous binding or from the layout.
        switch (i) {
            case 0:
                holder.btrnumber.setText("Level " + strPos);
                holder.btrllMain.setBackgroundResource(R.drawable.ic_unloc_image);
                holder.btrivBtnLock.setBackgroundResource(R.drawable.ic_bg_lock1);
                break;
            case 1:
                holder.btrnumber.setText("Level " + strPos);
                holder.btrllMain.setBackgroundResource(R.drawable.ic_unloc_summer);
                holder.btrivBtnLock.setBackgroundResource(R.drawable.ic_bg_lock2);
                break;
            case 2:
                holder.btrnumber.setText("Level " + strPos);
                holder.btrllMain.setBackgroundResource(R.drawable.ic_unloc_art);
                holder.btrivBtnLock.setBackgroundResource(R.drawable.ic_bg_lock3);
                break;
            case 3:
                holder.btrnumber.setText("Level " + strPos);
                holder.btrllMain.setBackgroundResource(R.drawable.ic_unloc_cartoon);
                holder.btrivBtnLock.setBackgroundResource(R.drawable.ic_bg_lock4);
                break;
            case 4:
                holder.btrnumber.setText("Level " + strPos);
                holder.btrllMain.setBackgroundResource(R.drawable.ic_unlok_titanic);
                holder.btrivBtnLock.setBackgroundResource(R.drawable.ic_bg_lock5);
                break;
        }
    }

    /**
     * The row count follows the list passed to the constructor, which is held by reference rather
     * than copied.
     */
    public int getItemCount() {
        return this.btrpaint_levels1.size();
    }

    public void setOnClickColoringListener(ColoringClick_Listener1 coloringClick_Listener) {
        this.btrclickListener = coloringClick_Listener;
    }

    /**
     * Binds one level's image, lock state and click handling. The lock-list step runs first and
     * the mission-lock step runs last, so for btrivBtnLock the mission-lock result wins.
     */
    public void banner1_file(final GameLevel level, final Banner1_Holder myHolder, final int position) {
        if (level != null) {
            // Clears the old bitmap so a recycled row does not show the previous level's image
            // while the new one loads.
            myHolder.btriv_Exbanner1.setImageBitmap(null);
            final Picasso with = Picasso.get();
            File file = clrDataManager.getInstance().getPreview(level);
            // Last valid index of the unlock list. With 3 entries this is 2, so rows 0 to 2 are
            // styled from the list and row 3 is left as it is.
            int sizeLockData = btrMODELUnlockImagesPref.size() - 1;


            if (sizeLockData >= position) {
                // Unlocked: the overlay container and main layer are shown and the lock icon is
                // hidden. Locked: the main layer is hidden and the lock icon is shown.
                if (btrMODELUnlockImagesPref.get(position).isbStatus()) {
                    myHolder.btrrl_LockGL.setVisibility(View.VISIBLE);
                    myHolder.btrrl_relmain.setVisibility(View.VISIBLE);
                    myHolder.btrivBtnLock.setVisibility(View.GONE);
                } else {
                    myHolder.btrrl_LockGL.setVisibility(View.VISIBLE);
                    myHolder.btrrl_relmain.setVisibility(View.GONE);
                    myHolder.btrivBtnLock.setVisibility(View.VISIBLE);
                }
            }
            // When clrDataManager has no preview file on disk, the thumbnail path from
            // BTR_Preference is loaded instead. An existing preview file takes precedence.
            if (file == null || !file.exists()) {
                with.load(BTR_Preference.btrgetImageThumbPath(level)).into(myHolder.btriv_Exbanner1, new Callback() {
                    public void onSuccess() {
                        myHolder.btrprogressBar.setVisibility(View.GONE);
                    }

                    public void onError(Exception e) {
                        myHolder.btrprogressBar.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                // fit() waits until the image view has been measured and then resizes to its
                // bounds, which centerCrop() needs in order to crop.
                Picasso.get().load(file).centerCrop().fit().into(myHolder.btriv_Exbanner1, new Callback() {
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

            // Both listeners are set or cleared on every bind because holders are recycled.
            // Without this, a row that became unlocked could still report OnLockClick, or the
            // reverse.
            if (BTR_Preference.btrisMissionLock(btrcontext, level.getsFileName())) {
                myHolder.btrivBtnLock.setVisibility(View.VISIBLE);
                myHolder.btriv_Exbanner1.setOnClickListener(null);
                myHolder.btriv_Exbanner1.setClickable(false);
                // Locked rows take taps on the whole item. The image's own listener is removed and
                // the image is made non-clickable, so touches fall through to itemView.
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (btrexploreclick != null) {
                            btrexploreclick.OnLockClick(level, position);
                        }
                    }
                });
            } else {
                // Unlocked rows take taps only on the image. itemView's listener is cleared, so a
                // tap outside the image does nothing.
                myHolder.btrivBtnLock.setVisibility(View.GONE);
                myHolder.itemView.setOnClickListener(null);
                myHolder.itemView.setClickable(false);
                myHolder.btriv_Exbanner1.setVisibility(View.VISIBLE);
                myHolder.btriv_Exbanner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (btrexploreclick != null) {
                            btrexploreclick.OnClick(level, position);
                        }
                    }
                });
            }
        } else {
            // For a null level only the image is cleared; visibility and listeners stay as the
            // holder last had them.
            myHolder.btriv_Exbanner1.setImageBitmap(null);
        }
    }

    /**
     * Looks up the row's subviews once per inflated view so binding does not repeat findViewById.
     * btrprogressBar is the Lottie view with id btrlotti_kids.
     */
    public static class Banner1_Holder extends RecyclerView.ViewHolder {
        RoundedImageView btriv_Exbanner1;
        public TextView btrnumber;
        ImageView btrivBtnLock;
        RelativeLayout btrllMain;
        LottieAnimationView btrprogressBar;
        RelativeLayout btrrl_LockGL;
        RelativeLayout btrrl_relmain;

        public Banner1_Holder(View view) {
            super(view);
            btriv_Exbanner1 = view.findViewById(R.id.btriv_Exbanner1);
            btrrl_LockGL = view.findViewById(R.id.btrrl_LockGL);
            btrivBtnLock = view.findViewById(R.id.btrivBtnLock);
            btrrl_relmain = view.findViewById(R.id.btrrl_relmain);
            btrllMain = view.findViewById(R.id.btrllMain);
            btrnumber = view.findViewById(R.id.btrnumber);
            btrprogressBar = view.findViewById(R.id.btrlotti_kids);
        }
    }

    /**
     * Callback that carries the tapped level and its adapter position.
     */
    public interface ColoringClick_Listener1 {
        void onColoringClicked(GameLevel coloringPaint_level, int i);
    }

}
