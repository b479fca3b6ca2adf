/*
 * Base RecyclerView adapter that shows the item list and the matching key list of a
 * BTR_Manager.btrRestDataSource, kept index-aligned so key i belongs to item i. Setting a source
 * registers a listener. When a load completes, that listener stops the swipe spinner, runs the
 * btritemsLoaded and btrsetPreference hooks and notifies the view. If the source already holds
 * keys, the constructors replay that sequence after a short delay instead of fetching; otherwise
 * they ask the source to refresh. Every position passes through mapPosition so the list can be
 * shown reversed, and an endless scroll listener asks the source for more pages.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_EndlessRecyclerViewScrollListener;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSiloView;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public abstract class BTR_RecyclerRest_Adapter<ViewHolder extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<ViewHolder> {

    private static final String btrTAG = "RecyclerRestAdapter";
    protected ArrayList<T> btrlItems;
    protected ArrayList<String> btrlKeys;
    private SwipeRefreshLayout refreshLayout;
    private BTR_Manager.btrRestDataSource btrmSource;
    /**
     * Static, so these flags are shared by every adapter instance; getItem clears and sets
     * btrisAdAdded1 and reads btrisAdAdded2.
     */
    public static boolean btrisAdAdded1;
    public static boolean btrisAdAdded2;

    /**
     * Once true, getItem skips all of its flag checks; nothing in this class sets it back to
     * false.
     */
    public static boolean btrisAdded;

    /**
     * Called by the source after a load. Steps run in this order: stop the spinner, run the
     * subclass hook, notify the view, then run the preference hook.
     */
    private BTR_Manager.btrRestDataSource.RestDataSourceListener mListener = new BTR_Manager.btrRestDataSource.RestDataSourceListener() {
        @Override
        public void onItemsLoaded() {

            btrrefreshDone();

            btritemsLoaded();
            // Reports one insertion at the last index; with 12 items this notifies position 11.
            notifyItemInserted(btrlItems.size() - 1);
            btrsetPreference();
        }
    };
    /**
     * When true, mapPosition mirrors every adapter position against the list size.
     */
    private boolean btrmReverseOrder = false;
    private LinearLayout btrlinearLayout=null;
    /**
     * Instance flag; getItem latches the static btrisAdded only when this and one of the static ad
     * flags are true.
     */
    boolean btrisAdAdded = false;
    int counter = 0;
    private Snackbar btrsnackbar;

    public BTR_RecyclerRest_Adapter(BTR_Manager.btrRestDataSource<T> source) {
        super();
        // Must come first, because it fills btrlKeys, which is read on the next line.
        btrsetSource(source);
        if (btrlKeys.size() > 0) {
            // Keys already present mean there is data to show. The completion steps are posted 200
            // ms later on the constructing thread's looper, so they run after the constructor
            // returns, by which time a refresh layout set right after construction is in place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    btrrefreshDone();

                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
            // Runs at once, ahead of the delayed notify.
            btrsetPreference();

        } else {
            refresh();
        }

    }

    public BTR_RecyclerRest_Adapter(BTR_Manager.btrRestDataSource<T> source, LinearLayout linearLayout) {
        super();
        this.btrlinearLayout=linearLayout;
        // Retry snackbar anchored to the given layout; its action checks connectivity before
        // refreshing again.
        btrsnackbar=  Snackbar.make(linearLayout, R.string.internet_conn_failed, Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry only works once a refresh layout, a source and an item list all
                        // exist; otherwise it shows a "Data not found" toast.
                        if (refreshLayout != null && btrmSource != null && btrlItems != null) {
                            if(linearLayout!=null)
                            linearLayout.setVisibility(View.GONE);
                            // Connected: show the spinner and reload. Offline: stop the spinner,
                            // show the snackbar again and make the layout visible again.
                            boolean isConnected=BTR_Manager.btrgetInstance().btrhasInternetConnection(refreshLayout.getContext());
                            if(isConnected){
                                refreshLayout.setRefreshing(true);
                                refresh();}
                            else {
                                if(linearLayout!=null) {
                                    refreshLayout.setRefreshing(false);
                                    btrsnackbar.show();
                                    linearLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else{
                            Toast.makeText(refreshLayout.getContext(), "Data not found",Toast.LENGTH_SHORT).show();
                            refreshLayout.setRefreshing(false);
                        }

                    }
                });
        btrsetSource(source);
        if (btrlKeys.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    btrrefreshDone();

                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
            btrsetPreference();

        } else {
            refresh();
        }
    }


    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public void btrsetSource(BTR_Manager.btrRestDataSource<T> btrmSource) {
        // Any previous source is aborted before it is replaced; setting the same source again
        // skips the abort.
        if (this.btrmSource != null && this.btrmSource != btrmSource) {
            this.btrmSource.btrabort();
        }
        this.btrmSource = btrmSource;
        this.btrmSource.btraddListener(mListener);
        // The item and key lists are whatever the source returns, so changes made through the
        // source show up here.
        btrlItems = btrmSource.btrgetItems();
        btrlKeys = btrmSource.btrgetKeys();
    }

    public void refresh() {
        if (btrmSource != null) {
            btrmSource.btrrefresh();
        }
    }

    public boolean canLoadMore() {
        return btrmSource != null && btrmSource.btrcanLoadMore();
    }

    private int mapPosition(int position) {
        if (!btrmReverseOrder) {
            return position;
        } else {
            // Reversed example: with 5 items, position 0 maps to 4 and position 4 maps to 0; -1,
            // meaning not found, stays -1.
            return position == -1 ? -1 : (btrlItems != null ? btrlItems.size() : 0) - position - 1;
        }
    }

    @Override
    public int getItemCount() {
        Log.d("auauauaua count", "efefe" + btrlItems.size());
        return btrlItems != null ? btrlItems.size() : 0;
    }

    /**
     * Saves the current item count under the preference that matches the category name. Any other
     * name saves nothing, but the count is still returned.
     */
    public int getItemCounts(Context context, String catName) {

        if (catName.equals("kids")) {
            BTR_ColourColourArchPreference.btrsetTotalkids(context, btrlItems.size());
        }else if (catName.equals("mandalas")){
            BTR_ColourColourArchPreference.btrsetTotalmandala(context, btrlItems.size());
        }else if (catName.equals("flowers")){
            BTR_ColourColourArchPreference.btrsetTotalflower(context, btrlItems.size());
        }else if (catName.equals("nature")){
            BTR_ColourColourArchPreference.btrsetTotalnature(context, btrlItems.size());
        }else if (catName.equals("animals")){
            BTR_ColourColourArchPreference.btrsetTotalanimal(context, btrlItems.size());
        }else if (catName.equals("love")){
            BTR_ColourColourArchPreference.btrsetTotallove(context, btrlItems.size());
        }else if (catName.equals("people")){
            BTR_ColourColourArchPreference.btrsetTotalpeople(context, btrlItems.size());
        }else if (catName.equals("other")){
            BTR_ColourColourArchPreference.btrsetTotalother(context, btrlItems.size());
        }
        return btrlItems != null ? btrlItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are mapped positions, so they change when reverse order is switched.
        return mapPosition(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new BTR_EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only when the source already holds more than 50 items;
                // smaller lists never page.
                if (btrmSource != null && btrmSource.btrgetItems().size() > 50) {
                    btrmSource.btrloadMore();
                }
            }
        });
    }

    /**
     * After this, the refresh, canLoadMore and onLoadMore paths do nothing, since the source is
     * null.
     */
    public void destroy() {
        if (btrmSource != null) {
            btrmSource.btrremoveListener(mListener);
            btrmSource = null;
        }

        refreshLayout = null;
    }

    public ArrayList<T> getItems() {
        return btrlItems;
    }

    public ArrayList<String> getKeys() {
        return btrlKeys;
    }

    public T getItemForKey(String key) {
        // Relies on the index alignment: the item at a key's index is that key's item. Returns
        // null when the key is absent.
        int index = btrlKeys.indexOf(key);
        return index >= 0 ? btrlItems.get(index) : null;
    }

    public void setReverseOrder(boolean reverse) {
        btrmReverseOrder = reverse;
    }

    public void removeItem(int position) {
        // Removes from both lists at the same mapped index so they stay aligned; the view is not
        // notified here.
        position = mapPosition(position);
        if (position >= 0) {
            btrlItems.remove(position);
            btrlKeys.remove(position);
        }
    }

    public T getItem(int position, Context context) {
        // Position 0 with a context resets btrisAdAdded1, so a fresh pass through the list can set
        // it again.
        if (position == 0 && context != null) {
            btrisAdAdded1 = false;
        }
        if (!btrisAdded) {
            // The type check uses the raw position, while the returned item uses the mapped one.
            if (btrlItems.get(position) instanceof BTR_GalleryPost) {
                if (context != null && !btrisAdAdded1) {
                    Log.d(btrTAG, "getItem: isRecent------->" + BTR_BookSiloGridFragment.btrisRecents);
                    // The flag is set only when the recents screen is not active and
                    // BTR_BookSiloView.btriPositions is -1.
                    if (!BTR_BookSiloGridFragment.btrisRecents && BTR_BookSiloView.btriPositions == -1) {
                        btrisAdAdded1 = true;
                    }
                }
            }
            // Latches btrisAdded, which stops all later flag checks.
            if (btrisAdAdded && (btrisAdAdded1 || btrisAdAdded2)) {
                btrisAdded = true;
            }
        }
        T response = btrlItems.get(mapPosition(position));
        return response;
    }

    public String getKey(int position) {
        return btrlKeys.get(mapPosition(position));
    }

    public int getPositionForKey(String key) {
        // Returns -1 when the key is absent or the list is empty; mapPosition passes -1 through
        // unchanged.
        return mapPosition(btrlKeys != null && btrlKeys.size() > 0 ? btrlKeys.indexOf(key) : -1);
    }

    public int getPositionForItem(T item) {
        return mapPosition(btrlItems != null && btrlItems.size() > 0 ? btrlItems.indexOf(item) : -1);
    }

    public boolean btrcontains(T item) {
        Log.d("auauauaua", String.valueOf(item));
        return btrlItems != null && btrlItems.contains(item);
    }

    private void btrrefreshDone() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void btrsetRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
        refreshLayout = swipeRefreshLayout;
        // A pull-to-refresh gesture only clears the spinner and does not call refresh; reloads
        // come from the constructors and the snackbar retry.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    refreshLayout.setRefreshing(false);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Hook called after each load completes, after the spinner stops and before the view is
     * notified.
     */
    protected void btritemsLoaded() {
    }

    /**
     * Hook called after a load, and straight away from the constructors when cached keys exist.
     */
    protected void btrsetPreference() {
    }


}
