/*
 * Keeps a RecyclerView in step with the item and key lists held by a rest data source, and rebinds
 * rows whenever that source reports a load. setSource registers the shared listener and takes the
 * source's two lists. The constructors then either post a delayed rebind, when keys are already
 * present, or ask the source to refresh. getItemId, getItem, btrgetKey and the position lookups go
 * through mapPosition, so the list can be shown reversed. A scroll listener loads more only past
 * 50 items, and subclasses supply view holders and can react through btritemsLoaded and
 * setPreference.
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
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSiloView;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public abstract class BTR_BookRecyclerRestAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Both lists come from the source in setSource. btrremoveItem removes from both at the same
     * index, which keeps item i paired with key i.
     */
    protected ArrayList<T> btralItems;
    protected ArrayList<String> btralKeys;

    private BTR_Manager.btrRestDataSource source;
    private SwipeRefreshLayout swipeRefreshLayout;
    private static final String TAG = "RecyclerRestAdapter";
    /**
     * The same listener object is added in setSource and removed in destroy. The steps run in
     * order: stop the spinner, run the subclass hook, rebind every row, then setPreference.
     */
    private BTR_Manager.btrRestDataSource.RestDataSourceListener mListener = new BTR_Manager.btrRestDataSource.RestDataSourceListener() {
        @Override
        public void onItemsLoaded() {
            refreshDone();
            btritemsLoaded();
            // A load may replace the whole list, so every row is rebound. The subclass hooks run
            // before this notification.
            notifyDataSetChanged();
            setPreference();
        }
    };

    /**
     * When true, adapter position p maps to stored index size - p - 1, so the last stored item is
     * shown first.
     */
    private boolean reverseOrder = false;

    /**
     * setSource must run first because it fills btralKeys, which the check below reads. With keys
     * already present, the rebind is posted 200 ms later on the Handler of the constructing
     * thread's looper. Otherwise refresh starts a load, and the listener rebinds once that load
     * reports.
     */
    public BTR_BookRecyclerRestAdapter(BTR_Manager.btrRestDataSource<T> source) {
        super();
        setSource(source);
        if (btralKeys.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshDone();
                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
        } else {
            refresh();
        }
    }

    private Snackbar snackbar;
    private LinearLayout linearLayout = null;

    /**
     * The startup is the same as the other constructor, plus a long snackbar anchored on
     * linearLayout. Its Retry action hides the layout and, with a connection, shows the spinner
     * and refreshes. Without a connection it stops the spinner and shows the snackbar and layout
     * again. If the refresh view, source or items are missing, Retry shows a toast instead.
     */
    public BTR_BookRecyclerRestAdapter(BTR_Manager.btrRestDataSource<T> source, LinearLayout linearLayout) {
        super();
        this.linearLayout = linearLayout;
        this.snackbar = Snackbar
                .make(linearLayout, R.string.internet_conn_failed, Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (swipeRefreshLayout != null && BTR_BookRecyclerRestAdapter.this.source != null && btralItems != null) {
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.GONE);
                            }
                            if (BTR_Manager.btrgetInstance().btrhasInternetConnection(swipeRefreshLayout.getContext())) {
                                swipeRefreshLayout.setRefreshing(true);
                                refresh();
                            } else {
                                if (linearLayout != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                    snackbar.show();
                                    linearLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            Toast.makeText(v.getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }
                });


        setSource(source);
        if (btralKeys.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshDone();
                    btritemsLoaded();
                    notifyDataSetChanged();
                }
            }, 200);
        } else {
            refresh();
        }

    }

    /**
     * The old source is aborted only when it differs from the new one, but the listener is
     * detached from it in both cases before being added to the new one. A null source throws
     * NullPointerException at btraddListener.
     */
    public void setSource(BTR_Manager.btrRestDataSource<T> source) {
        if (this.source != null && this.source != source) {
            this.source.btrabort();
        }
        if (this.source != null) {
            this.source.btrremoveListener(mListener);
        }
        this.source = source;
        source.btraddListener(mListener);
        btralItems = source.btrgetItems();
        btralKeys = source.btrgetKeys();
    }

    public void refresh() {
        if (source != null) {
            source.btrrefresh();
        }
    }

    public boolean canLoadMore() {
        return source != null && source.btrcanLoadMore();
    }

    /**
     * With reverse order and 10 items, position 0 maps to 9 and position 9 maps to 0. The value -1
     * passes through unchanged, so a "not found" result from indexOf stays -1.
     */
    private int mapPosition(int position) {
        final int mappedPosition;
        if (!reverseOrder) {
            mappedPosition = position;
        } else {
            if (position == -1) {
                mappedPosition = -1;
            } else {
                int size = btralItems != null ? btralItems.size() : 0;
                mappedPosition = size - position - 1;
            }
        }
        return mappedPosition;
    }

    @Override
    public int getItemCount() {
        return btralItems != null ? btralItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the mapped index, so a row's id shifts whenever items are removed before it.
        return mapPosition(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new BTR_EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loading more starts only when the source holds more than 50 items; at 50 or
                // fewer, reaching the end of the list loads nothing.
                if (BTR_BookRecyclerRestAdapter.this.source != null && BTR_BookRecyclerRestAdapter.this.source.btrgetItems().size() > 50) {
                    BTR_BookRecyclerRestAdapter.this.source.btrloadMore();
                }

            }
        });
    }

    /**
     * Once destroy has run, refresh does nothing and canLoadMore returns false. The lists stay as
     * they were.
     */
    public void destroy() {
        if (source != null) {
            source.btrremoveListener(mListener);
            source = null;
        }
        swipeRefreshLayout = null;
    }

    public ArrayList<T> getItems() {
        return btralItems;
    }

    public ArrayList<String> getKeys() {
        return btralKeys;
    }


    /**
     * Uses the stored index directly, without mapPosition, because it returns the item rather than
     * a position.
     */
    public T getItemForKey(String key) {
        int index = btralKeys.indexOf(key);
        return index >= 0 ? btralItems.get(index) : null;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    /**
     * Removes from both lists at the mapped index and ignores negative results. It does not notify
     * the RecyclerView, so the caller must.
     */
    public void btrremoveItem(int position) {
        int mappedPosition = mapPosition(position);
        if (mappedPosition >= 0) {
            btralItems.remove(mappedPosition);
            btralKeys.remove(mappedPosition);
        }
    }

    /**
     * These flags are static, so every instance of this adapter shares them.
     */
    public static boolean btrisAdded;
    public static boolean btrisAdAdded1;
    public static boolean btrisAdAdded2;
    boolean btrisAdAdded = false;
    int counter = 0;

    /**
     * Binding position 0 with a context clears btrisAdAdded1. While btrisAdded is false, a
     * BTR_GalleryPost at the raw position sets btrisAdAdded1 when btrisRecents is false and
     * btriPositions is -1. btrisAdded becomes true only when the instance flag btrisAdAdded and
     * one of the static flags are both set. The returned item uses the mapped position.
     */
    public T getItem(int position, Context context) {
        if (position == 0 && context != null) {
            btrisAdAdded1 = false;
        }
        if (!btrisAdded) {
            if (btralItems.get(position) instanceof BTR_GalleryPost && context != null) {
                if (!btrisAdAdded1) {
                    Log.d(TAG, "getItem: isRecent------->" + BTR_BookSiloGridFragment.btrisRecents);
                    if (!BTR_BookSiloGridFragment.btrisRecents && BTR_BookSiloView.btriPositions==-1){
                        btrisAdAdded1 = true;
                    }
                }

            }

            if (btrisAdAdded && (btrisAdAdded1 || btrisAdAdded2)) {
                btrisAdded = true;
            }
        }
        return btralItems.get(mapPosition(position));
    }

    public String btrgetKey(int position) {
        return btralKeys.get(mapPosition(position));
    }


    public int btrgetPositionForKey(String key) {
        // Returns -1 when the keys are null or empty. A found index i goes through mapPosition, so
        // with reverse order it becomes size - i - 1.
        return mapPosition(btralKeys != null && btralKeys.size() > 0 ? btralKeys.indexOf(key) : -1);
    }

    public int btrgetPositionForItem(T item) {
        return mapPosition(btralItems != null && btralItems.size() > 0 ? btralItems.indexOf(item) : -1);
    }

    public boolean btrcontains(T item) {
        return btralItems != null && btralItems.contains(item);
    }

    private void refreshDone() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called after each load and after the delayed startup rebind, before notifyDataSetChanged, so
     * subclass changes to the lists are included in that rebind.
     */
    protected void btritemsLoaded() {
    }

    /**
     * Called only from the source listener, after the rebind, and not on the delayed startup path.
     */
    protected void setPreference() {
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /**
     * A pull-to-refresh here only stops the spinner and does not call refresh. Any exception from
     * refreshDone is caught and dropped.
     */
    public void btrsetRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    refreshDone();
                } catch (Exception e) {

                }
            }
        });
    }
}
