/*
 * Fills a RecyclerView with one image per BTR_User, using each user's drawable resource id. The
 * list and the context are given once in the constructor, and the context is also used to inflate
 * every row.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_User;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_DataSetAdapter extends RecyclerView.Adapter<BTR_DataSetAdapter.Viewholde> {

    /**
     * Source list read by position; getItemCount calls size on it directly, so it must not be
     * null.
     */
    ArrayList<BTR_User> btrlest;
    Context btrcontext;

    public BTR_DataSetAdapter(ArrayList<BTR_User> list, Context context) {
        btrlest = list;
        btrcontext = context;
    }


    @NonNull
    @Override
    public Viewholde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the stored context, not the parent's, and passes false so the RecyclerView
        // attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(btrcontext);
        View view = inflater.inflate(R.layout.btr_data_set, parent, false);

        return new Viewholde(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholde holder, int position) {
        BTR_User item = btrlest.get(position);
        // getBtrpic must return a valid drawable resource id, because setImageResource loads it as
        // a resource.
        holder.btriv_set.setImageResource(item.getBtrpic());

    }

    @Override
    public int getItemCount() {
        return btrlest.size();
    }

    public class Viewholde extends RecyclerView.ViewHolder {

        ImageView btriv_set;

        public Viewholde(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once here so each bind only sets the resource.
            btriv_set = itemView.findViewById(R.id.btriv_set);
        }

    }
}
