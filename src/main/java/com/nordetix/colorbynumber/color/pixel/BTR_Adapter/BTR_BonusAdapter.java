/*
 * Inflates btr_clritem_achbonus rows and looks up their image and text views, with the row count
 * taken from btrarraysize. getArraySize builds bonus markers from a current value and a maximum,
 * apart from the rows.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_ClrBonusModel;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_BonusAdapter extends RecyclerView.Adapter<BTR_BonusAdapter.ViewHolder> {
    int btrarraysize;

    // One marker every 7 steps below max: the current one, already passed ones, and the rest greyed out
    public ArrayList<BTR_ClrBonusModel> getArraySize(int btrcurrent, int max) {
        ArrayList<BTR_ClrBonusModel> btrbonusModelArrayList = new ArrayList<>();
        // Markers fall on multiples of 7 strictly below max, e.g. max 30 gives 7, 14, 21 and 28. A
        // max of 7 or less gives an empty list.
        for (int btrk = 7; btrk < max; btrk += 7) {
            // With btrcurrent 14, marker 7 gets "colordis", 14 gets "color", and 21 and 28 get
            // "grey". If btrcurrent is not a multiple of 7, e.g. 15, no marker gets "color".
            if (btrk <= btrcurrent) {
                if (btrk == btrcurrent)
                    btrbonusModelArrayList.add(new BTR_ClrBonusModel(btrk, "color"));
                else
                    btrbonusModelArrayList.add(new BTR_ClrBonusModel(btrk, "colordis"));

            } else {
                btrbonusModelArrayList.add(new BTR_ClrBonusModel(btrk, "grey"));
            }
        }
        return btrbonusModelArrayList;
    }

    public BTR_BonusAdapter(int btrarraysize, int btrcurrent, int max) {
        this.btrarraysize = btrarraysize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clritem_achbonus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor argument and does not depend on any list
        // built by getArraySize.
        return btrarraysize;
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView btrivBonus;
        TextView btrtvBonus;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.btrivBonus = view.findViewById(R.id.btrivBonus);
            this.btrtvBonus = view.findViewById(R.id.btrtvBonus);
        }
    }
}
