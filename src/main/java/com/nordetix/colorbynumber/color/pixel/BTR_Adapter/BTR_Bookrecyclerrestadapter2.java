/*
 * Base RecyclerView adapter that binds a BTR_Manager rest data source to a list of GameLevel rows.
 * Subclasses create and bind the view holders. Keys come from the source, but the items are read
 * from the stored "week" list two seconds after a source is set, and key lookups and removals
 * treat the two lists as parallel. When the source reports loaded items, the listener stops the
 * refresh spinner, runs the btritemsLoaded hook, rebinds every row and then runs the setPreference
 * hook. Positions may be mirrored through btrmapPosition, and scrolling asks the source for more
 * only once it holds over 50 items.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_EndlessRecyclerViewScrollListener;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter RecyclerView.Adapter} that can bind to a rest-API endpoint.
 * Will paginate automatically. Requires a {@link com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager.btrRestDataSource}
 */
public abstract class BTR_Bookrecyclerrestadapter2<ViewHolder extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Rows shown by the adapter. It stays null until the delayed read in btrsetSource has run, and
     * getItemCount reports 0 until then.
     */
    public ArrayList<GameLevel> btral_Items;
    /**
     * Keys taken from the source. getItemForKey and removeItem assume that key i belongs to item
     * i.
     */
    protected ArrayList<String> btral_Keys;


    protected Context btrcontext;
    private BTR_Manager.btrRestDataSource btrmSource;
    private Snackbar btrsnackbar;

    private static final String btrTAG = "RecyclerRestAdapter";
    /**
     * These flags are static, so every adapter instance shares them; getItem clears btrisAdAdded1
     * and may set btrisAdded.
     */
    public static boolean btrisAdded = false;
    public static boolean btrisAdAdded1 = false;
    public static boolean btrisAdAdded2 = false;
    boolean btrisAdAdded = false;
    int counter = 0;
    /**
     * Registered on whichever source is current. The order matters: subclass btritemsLoaded code
     * reads getItemCount, and setPreference runs only after the rows are notified.
     */
    private BTR_Manager.btrRestDataSource.RestDataSourceListener mListener =
            new BTR_Manager.btrRestDataSource.RestDataSourceListener() {
                @Override
                public void onItemsLoaded() {

                    btrrefreshDone();
                    btritemsLoaded();
                    notifyDataSetChanged();

                    setPreference();
                }
            };
    private SwipeRefreshLayout btrrSrl;
    private boolean btrbReverseOrder = false;
    private LinearLayout btrlinearLayout = null;
    private BTR_EndlessRecyclerViewScrollListener btrscrollListener;

    /**
     * btrgetKeys must return a non-null list, because its size is read right after the source is
     * set. If the source already has keys, the listener's steps are replayed after 200 ms on the
     * current thread's looper; otherwise the source is refreshed, and the listener fires later.
     */
    public BTR_Bookrecyclerrestadapter2(BTR_Manager.btrRestDataSource<T> source) {
        btrsetSource(source);

        if (btral_Keys.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btrrefreshDone();
                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
        } else {
            btrrefresh();
        }

    }

    /**
     * Start-up is the same as the one-argument constructor, plus a Snackbar offering Retry on the
     * given layout. Snackbar.make needs btrlinearLayout to be non-null.
     */
    public BTR_Bookrecyclerrestadapter2(BTR_Manager.btrRestDataSource<T> source, LinearLayout btrlinearLayout, Context btrcontext) {
        this.btrlinearLayout = btrlinearLayout;
        this.btrcontext = btrcontext;

        btrsnackbar = Snackbar.make(btrlinearLayout, R.string.internet_conn_failed, Snackbar.LENGTH_LONG).setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry cannot reload without a refresh view, a source and items, so in that case
                // it only shows a toast and stops any spinner.
                if (btrrSrl == null || btrmSource == null || btral_Items == null) {
                    Toast.makeText(view.getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                    if (btrrSrl != null) {
                        btrrSrl.setRefreshing(false);
                    }
                } else {
                    if (btrlinearLayout != null) {
                        btrlinearLayout.setVisibility(View.GONE);
                    }

                    // With a connection, the spinner starts and the source refreshes. Without one,
                    // the spinner stops and the snackbar and layout show again, so Retry can be
                    // pressed once more.
                    if (BTR_Manager.btrgetInstance().btrhasInternetConnection(btrrSrl.getContext())) {
                        btrrSrl.setRefreshing(true);
                        btrrefresh();
                    } else {
                        if (btrlinearLayout != null) {
                            btrrSrl.setRefreshing(false);
                            btrsnackbar.show();
                            btrlinearLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        btrsetSource(source);

        if (btral_Keys.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btrrefreshDone();
                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
        } else {
            btrrefresh();
        }


    }

    /**
     * When sources are swapped, the listener is removed from the previous source and that source
     * is aborted before the new one is attached. Passing the current source again skips that step.
     */
    public void btrsetSource(BTR_Manager.btrRestDataSource<T> source) {
        if (btrmSource != null && btrmSource != source) {
            btrmSource.btrremoveListener(mListener);
            btrmSource.btrabort();
        }
        btrmSource = source;
        btrmSource.btraddListener(mListener);

        btral_Keys = btrmSource.btrgetKeys();

        // Items are read from the stored "week" list after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Items come from clrDataManager's stored "week" list, not from the source, and
                // btrcontext is whatever the constructor set.
                btral_Items = clrDataManager.getArrayList2(btrcontext,"week");
                notifyDataSetChanged();
            }
        }, 2000);

        // On a new adapter the delayed read has not run yet, so btral_Items is still null here and
        // the source is refreshed. On a later swap, the existing list skips that refresh.
        if (btral_Items == null) {
            btrmSource.btrrefresh();
        }

    }

    /**
     * Parses json with Gson into the given reflective type and returns it untyped, so callers cast
     * the result. For example, a type for ArrayList<GameLevel> yields such a list.
     */
    public static Object btrfromJson(String json, Type typeToken) {
        Object data = new Gson().fromJson(json, typeToken);
        return data;
    }

    /**
     * Hook run, once the spinner has stopped and before rows are notified, by the listener and by
     * the delayed start-up. It does nothing here.
     */
    protected void btritemsLoaded() {

    }

    public void btrrefresh() {
        if (btrmSource != null) btrmSource.btrrefresh();
    }

    /**
     * Returns false once destroy has cleared the source.
     */
    public boolean canLoadMore() {
        return (btrmSource != null && btrmSource.btrcanLoadMore());
    }

    /**
     * Converts between adapter and list positions when reverse order is on. With 10 items, 0 maps
     * to 9 and 9 maps to 0. A -1 (not found) passes through unchanged, so lookups can still report
     * a miss.
     */
    private int btrmapPosition(int i) {
        if (!btrbReverseOrder) return i;
        if (i == -1) return -1;
        return (btral_Items != null ? btral_Items.size() : 0) - i - 1;
    }



    @Override
    public int getItemCount() {
        return btral_Items != null ? btral_Items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the mapped list index, so ids follow list order rather than item identity.
        return btrmapPosition(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Each attach adds a scroll listener; it is removed again on detach.
        btrscrollListener = new BTR_EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging only starts once the source already holds more than 50 items; smaller
                // result sets never load more.
                if (btrmSource != null && btrmSource.btrgetItems().size() > 50) {
                    btrmSource.btrloadMore();
                }
            }
        };
        recyclerView.addOnScrollListener(btrscrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(btrscrollListener);
    }

    @Override
    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);


    /**
     * Removes the listener and drops the source and refresh view without aborting the source.
     * Afterwards btrrefresh does nothing and canLoadMore returns false.
     */
    public void destroy() {
        if (btrmSource != null) {
            btrmSource.btrremoveListener(mListener);
            btrmSource = null;
        }
        btrrSrl = null;
    }

    public ArrayList<GameLevel> getItems() {
        return btral_Items;
    }

    public ArrayList<String> getKeys() {
        return btral_Keys;
    }

    /**
     * Reads the item at the key's raw index, with no reverse mapping, and returns null when the
     * key is absent.
     */
    public GameLevel getItemForKey(String key) {
        int i = btral_Keys.indexOf(key);
        if (i < 0) return null;
        return btral_Items.get(i);
    }

    public void setReverseOrder(boolean reverse) {
        btrbReverseOrder = reverse;
    }

    /**
     * Removes the item and key at the mapped index from both lists and ignores -1. No notify call
     * is made here.
     */
    public void removeItem(int position) {
        position = btrmapPosition(position);
        if (position >= 0) {
            btral_Items.remove(position);
            btral_Keys.remove(position);
        }
    }

    /**
     * Position 0 with a non-null context resets btrisAdAdded1. btrisAdded becomes true only when
     * the instance flag and one of the static ad flags are set, and nothing here resets it.
     */
    public GameLevel getItem(int position, Context context) {
        if (position == 0 && context != null){
            btrisAdAdded1 = false;
        }

        if (!btrisAdded && btrisAdAdded && (btrisAdAdded1 || btrisAdAdded2)) {
            btrisAdded = true;
        }

        // The position is mapped first, so with reverse order on, position 0 returns the last
        // stored item.
        return btral_Items.get(btrmapPosition(position));
    }

    public String getKey(int position) {
        return btral_Keys.get(btrmapPosition(position));
    }

    public int getPositionForKey(String key) {

        // Returns -1 for a null or empty key list or an unknown key; otherwise it returns the
        // key's index mapped to an adapter position.
        int position = btral_Keys != null && btral_Keys.size() > 0 ? btral_Keys.indexOf(key) : -1;
        return btrmapPosition(position);
    }

    public int getPositionForItem(T item) {

        int position = btral_Items != null && btral_Items.size() > 0 ? btral_Items.indexOf(item) : -1;
        return btrmapPosition(position);
    }

    public boolean btrcontains(T item) {
        return btral_Items != null && btral_Items.contains(item);
    }

    private void btrrefreshDone() {
        if (btrrSrl != null) btrrSrl.setRefreshing(false);
    }

    /**
     * The pull-to-refresh gesture only turns the spinner off again and does not call btrrefresh.
     * Reloads go through Retry or btrrefresh.
     */
    public void setRefreshView(SwipeRefreshLayout srl) {
        btrrSrl = srl;
        btrrSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    btrrSrl.setRefreshing(false);
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Hook run by the listener after rows are notified. It does nothing here.
     */
    protected void setPreference() {

    }

}
