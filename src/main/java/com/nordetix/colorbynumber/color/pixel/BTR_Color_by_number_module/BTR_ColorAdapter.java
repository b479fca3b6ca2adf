/*
 * Drives the palette strip of a color-by-number game: each BTR_ColorItem is drawn as a numbered
 * circle with a progress ring in one of four states, just finished, finished, selected or plain.
 * Callers identify a color either by list position or by color value, which
 * getColorItemPositionFromPixel turns into a position. Progress, selection and just-finished flags
 * are written into the shared item list and each change is followed by notifyItemChanged. When a
 * tick animation callback fires, the item moves to the end of the list and the listener is told
 * which color to select next, or that the game is over.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_ColorItem;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_SuccessTickView;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

public class BTR_ColorAdapter extends RecyclerView.Adapter<BTR_ColorAdapter.ViewHolder> {
    /**
     * Shared with the caller and reordered in place when a color finishes, so positions held
     * elsewhere can point to a different item afterwards.
     */
    private final ArrayList<BTR_ColorItem> btrcolorItems;
    private final Context btrcontext;
    private final ColorClickListener btrlistener;

    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so RecyclerView only recycles a holder into the same
     * position it was built for.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flSuccess;
        ImageView ivColorBackground;
        TextView tvNumber;
        private final ProgressBar pbProgress;
        BTR_SuccessTickView tvSuccessTick;
        private final View vMaskRight;

        View flContainer;

        public ViewHolder(View view) {
            super(view);
            this.flSuccess = view.findViewById(R.id.flSuccess);
            this.ivColorBackground = view.findViewById(R.id.ivColorBackground);
            this.flContainer = view.findViewById(R.id.btrflContainer);
            this.tvNumber = view.findViewById(R.id.tvNumber);
            this.pbProgress = view.findViewById(R.id.pbProgress);
            this.tvSuccessTick = view.findViewById(R.id.tvSuccessTick);
            this.vMaskRight = view.findViewById(R.id.vMaskRight);
        }
    }

    public BTR_ColorAdapter(ArrayList<BTR_ColorItem> arrayList, Context context,
                            ColorClickListener colorClickListener) {
        this.btrcolorItems = arrayList;
        this.btrcontext = context;
        this.btrlistener = colorClickListener;
    }

    /**
     * Simulates a tap on the color whose value equals i: the listener gets the click first and
     * then the selection, both with the found position.
     */
    public void autoColorClick(int i) {
        if (this.btrlistener != null) {
            int colorItemPositionFromPixel = getColorItemPositionFromPixel(i);
            // Only false for an empty list, where the fallback position 0 is out of range.
            if (colorItemPositionFromPixel < this.btrcolorItems.size()) {
                this.btrlistener.btronColorClicked(colorItemPositionFromPixel, this.btrcolorItems.get(colorItemPositionFromPixel));
                this.btrlistener.btronColorItemSelect(colorItemPositionFromPixel);
            }
        }
    }

    /**
     * Linear search by color value; when no item matches it returns 0, so an unknown color maps to
     * the first item. Example: colors [red, blue] with i = green gives 0.
     */
    public int getColorItemPositionFromPixel(int i) {
        for (int i2 = 0; i2 < this.btrcolorItems.size(); i2++) {
            if (this.btrcolorItems.get(i2).getBtrcolor() == i) {
                return i2;
            }
        }
        return 0;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.btr_clrcolor_item, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final BTR_ColorItem colorItem = this.btrcolorItems.get(position);
        // Numbers are stored zero-based and shown one-based, so number 0 is labelled 1.
        viewHolder.tvNumber.setText(String.valueOf(colorItem.getBtrnumber() + 1));
        // Light colors (relative luminance above 0.5) get the fixed label color below, darker ones
        // white text, so the number stays readable.
        if (ColorUtils.calculateLuminance(colorItem.getBtrcolor()) > 0.5d) {
            viewHolder.tvNumber.setTextColor(Color.parseColor("#722776"));
        } else {
            viewHolder.tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if (colorItem.isBtrjustFinished()) {
            // 4 is View.INVISIBLE and 0 View.VISIBLE: the number is hidden and the success overlay
            // shown while the tick plays.
            viewHolder.tvNumber.setVisibility(4);
            viewHolder.flSuccess.setVisibility(0);
            viewHolder.ivColorBackground.setImageResource(0);
            viewHolder.pbProgress.setMax(0);
            viewHolder.pbProgress.setProgress(0);
            viewHolder.tvSuccessTick.setAnimListner(() -> {
                viewHolder.vMaskRight.clearAnimation();
                viewHolder.tvSuccessTick.clearAnimation();
                colorItem.setBtrjustFinished(false);
                colorItem.setBtrisFinished(true);
                // move the finished color to the end of the list
                btrcolorItems.remove(colorItem);
                // Re-adding at size() appends, so finished colors collect at the end. Example: [A,
                // B, C] with B at position 1 finishing becomes [A, C, B], and position 1 now holds
                // C.
                btrcolorItems.add(btrcolorItems.size(), colorItem);
                if (btrlistener != null) {
                    // After the move, the item at position is the one that followed the finished
                    // color; if it is unfinished it becomes the next selection.
                    if (!btrcolorItems.get(position).isBtrisFinished()) {
                        btrlistener.btronColorItemSelect(position);
                        btrlistener.btronColorClicked(position, btrcolorItems.get(position));
                    } else if (position > 0) {
                        if (!btrcolorItems.get(position - 1).isBtrisFinished()) {
                            btrlistener.btronColorItemSelect(position - 1);
                            btrlistener.btronColorClicked(position - 1, btrcolorItems.get(position - 1));
                            return;
                        }
                        btrlistener.btronGameFinish();
                    } else {
                        btrlistener.btronGameFinish();
                    }
                }
            });
            // Starts the tick; the callback set above is what moves the item and picks the next
            // color.
            viewHolder.tvSuccessTick.btrstartTickAnim();
        } else if (colorItem.isBtrisFinished()) {
            // 8 is View.GONE. Finished colors show a check mark over the tinted image and an empty
            // ring (max and progress both 0).
            viewHolder.flSuccess.setVisibility(8);
            viewHolder.tvNumber.setVisibility(4);
            viewHolder.ivColorBackground.setColorFilter(colorItem.getBtrcolor());
            viewHolder.pbProgress.setBackgroundResource(R.drawable.ic_circle_shape);
            viewHolder.pbProgress.setMax(0);
            viewHolder.pbProgress.setProgress(0);
            Picasso.get().load(R.drawable.ic_check_mark).into(viewHolder.ivColorBackground);
            ((GradientDrawable) viewHolder.ivColorBackground.getBackground()).setColor(-1);
        } else if (colorItem.isBtrselected()) {
            // The selected color uses the selected ring background and fills the ring from the
            // item's progress and total.
            viewHolder.flSuccess.setVisibility(8);
            viewHolder.tvNumber.setVisibility(0);
            viewHolder.ivColorBackground.clearColorFilter();
            viewHolder.pbProgress.setBackgroundResource(R.drawable.ic_selected_circle_shape);
            viewHolder.pbProgress.setMax(colorItem.getBtrtotalProgress());
            viewHolder.pbProgress.setProgress(colorItem.getBtrprogress());
            Picasso.get().load(R.drawable.ic_npoly_game_colour_effect).into(viewHolder.ivColorBackground);
            ((GradientDrawable) viewHolder.ivColorBackground.getBackground()).setColor(colorItem.getBtrcolor());
        } else {
            viewHolder.flSuccess.setVisibility(8);
            viewHolder.tvNumber.setVisibility(0);
            viewHolder.ivColorBackground.clearColorFilter();
            viewHolder.pbProgress.setBackgroundResource(R.drawable.ic_circle_shape);
            viewHolder.pbProgress.setMax(colorItem.getBtrtotalProgress());
            viewHolder.pbProgress.setProgress(colorItem.getBtrprogress());
            Picasso.get().load(R.drawable.ic_shadow_on_color_circle).into(viewHolder.ivColorBackground);
            ((GradientDrawable) viewHolder.ivColorBackground.getBackground()).setColor(colorItem.getBtrcolor());
        }
        // The position and item reported are those captured when this row was last bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BTR_ColorAdapter.this.btrlistener != null) {
                    BTR_ColorAdapter.this.btrlistener.btronColorClicked(position, colorItem);
                }
            }
        });
    }

    public int getItemCount() {
        return this.btrcolorItems.size();
    }

    public ArrayList<BTR_ColorItem> getBtrcolorItems() {
        return this.btrcolorItems;
    }

    /**
     * True when every item is finished, including for an empty list.
     */
    public boolean btrisGameFinished() {
        Iterator<BTR_ColorItem> it = this.btrcolorItems.iterator();
        while (it.hasNext()) {
            if (!it.next().isBtrisFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * i is a color value; pair.second is treated as the total and pair.first as what remains, so
     * pair (3, 10) sets progress 7 of total 10.
     */
    public void btrupdateProgress(int i, Pair<Integer, Integer> pair) {
        int colorItemPositionFromPixel = getColorItemPositionFromPixel(i);
        if (colorItemPositionFromPixel < this.btrcolorItems.size()) {
            this.btrcolorItems.get(colorItemPositionFromPixel).setBtrprogress(pair.second.intValue() - pair.first.intValue());
            this.btrcolorItems.get(colorItemPositionFromPixel).setBtrtotalProgress(pair.second.intValue());
            notifyItemChanged(colorItemPositionFromPixel);
        }
    }

    /**
     * Clears the flag on every item before setting it on the matched one, so at most one row runs
     * the tick animation; every row is redrawn.
     */
    public void btrjustFinished(int i) {
        int colorItemPositionFromPixel = getColorItemPositionFromPixel(i);
        if (colorItemPositionFromPixel < this.btrcolorItems.size()) {
            for (int i2 = 0; i2 < this.btrcolorItems.size(); i2++) {
                this.btrcolorItems.get(i2).setBtrjustFinished(false);
                notifyItemChanged(i2);
            }
            this.btrcolorItems.get(colorItemPositionFromPixel).setBtrjustFinished(true);
            notifyItemChanged(colorItemPositionFromPixel);
        }
    }

    /**
     * Unlike the methods above, i here is a list position, not a color; every flag is cleared
     * first so only one item stays selected.
     */
    public void btrselectItem(int i) {
        if (i < this.btrcolorItems.size()) {
            for (int i2 = 0; i2 < this.btrcolorItems.size(); i2++) {
                this.btrcolorItems.get(i2).setBtrselected(false);
                notifyItemChanged(i2);
            }
            this.btrcolorItems.get(i).setBtrselected(true);
            notifyItemChanged(i);
        }
    }

    public BTR_ColorItem btrgetSelectedItem() {
        Iterator<BTR_ColorItem> it = this.btrcolorItems.iterator();
        while (it.hasNext()) {
            BTR_ColorItem next = it.next();
            if (next.isBtrselected()) {
                return next;
            }
        }
        return null;
    }

    /**
     * Callbacks the adapter fires on taps, auto-clicks and tick completion; every index passed is
     * a list position.
     */
    public interface ColorClickListener {
        void btronColorClicked(int i, BTR_ColorItem colorItem);

        void btronColorItemSelect(int i);

        void btronGameFinish();
    }
}
