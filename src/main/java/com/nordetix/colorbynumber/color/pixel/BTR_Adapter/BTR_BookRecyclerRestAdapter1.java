/*
 * Mirrors a rest data source's item and key lists into a RecyclerView, like the sibling adapter,
 * but with its own load and refresh rules. setSource attaches the listener and takes the lists,
 * and the constructors then either post a delayed rebind or start a refresh. Loading more is asked
 * for at every end of scroll, and pull-to-refresh checks connectivity before refreshing.
 * btrgetItem can write layouts into every fifth post, append a post to the shared lists, and
 * schedule a rebind. Positions pass through mapPosition for reverse order.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class BTR_BookRecyclerRestAdapter1<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected ArrayList<T> btralItems;
    protected ArrayList<String> btralKeys;

    /**
     * Set by setSource and cleared by destroy. The Retry action, pull-to-refresh and load-more all
     * check it for null first.
     */
    private BTR_Manager.btrRestDataSource resSource;
    private SwipeRefreshLayout swipeRefreshLayout;
    private static final String TAG = "RecyclerRestAdapter";
    /**
     * Stops the spinner, runs the subclass hook, and then rebinds every row.
     */
    private BTR_Manager.btrRestDataSource.RestDataSourceListener mListener = new BTR_Manager.btrRestDataSource.RestDataSourceListener() {
        @Override
        public void onItemsLoaded() {
            refreshDone();
            btritemsLoaded();
            // A load may replace the whole list, so every row is rebound. Unlike the other adapter,
            // there is no setPreference hook here.
            notifyDataSetChanged();

        }
    };

    /**
     * When true, adapter position p maps to stored index size - p - 1.
     */
    private boolean reverseOrder = false;

    /**
     * setSource runs first because it fills btralKeys for the check below. With keys already
     * present, the rebind is posted 200 ms later on the constructing thread's looper. Otherwise
     * btrrefresh starts a load, and the listener handles the result.
     */
    public BTR_BookRecyclerRestAdapter1(BTR_Manager.btrRestDataSource<T> source) {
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
            btrrefresh();
        }
    }


    private Snackbar snackbar;
    private LinearLayout linearLayout = null;

    /**
     * Same startup as the one-argument constructor, plus a snackbar whose Retry hides linearLayout
     * and refreshes when online. When offline it stops the spinner and shows the snackbar and
     * layout again. If the refresh view, source or items are missing, Retry does nothing.
     */
    public BTR_BookRecyclerRestAdapter1(BTR_Manager.btrRestDataSource<T> source, LinearLayout linearLayout) {
        super();
        this.linearLayout = linearLayout;
        this.snackbar = Snackbar
                .make(linearLayout, R.string.internet_conn_failed, Snackbar.LENGTH_LONG)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (swipeRefreshLayout != null && resSource != null && btralItems != null) {
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.GONE);
                            }
                            if (BTR_Manager.btrgetInstance().btrhasInternetConnection(swipeRefreshLayout.getContext())) {
                                swipeRefreshLayout.setRefreshing(true);
                                btrrefresh();
                            } else {
                                if (linearLayout != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                    snackbar.show();
                                    linearLayout.setVisibility(View.VISIBLE);
                                }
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
            btrrefresh();
        }

    }


    /**
     * Aborts the old source only when it differs from the new one. The listener is then added to
     * the new source without being removed from the old one here. A null source throws
     * NullPointerException at btraddListener.
     */
    public void setSource(BTR_Manager.btrRestDataSource<T> source) {
        if (this.resSource != null && this.resSource != source) {
            this.resSource.btrabort();
        }
        this.resSource = source;
        source.btraddListener(mListener);
        btralItems = source.btrgetItems();
        btralKeys = source.btrgetKeys();
    }

    public void btrrefresh() {

        if (resSource != null) {
            resSource.btrrefresh();
        }

    }

    public boolean canLoadMore() {
        return resSource != null && resSource.btrcanLoadMore();
    }

    public int btrppp = 0;


    /**
     * With reverse order and 7 items, position 2 maps to 4. The value -1 stays -1, so lookups that
     * find nothing still report -1.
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
        return mapPosition(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Log.d("Helloooooo", "clrEndlessRecycler----onAttachedToRecyclerView");
        recyclerView.addOnScrollListener(new BTR_EndlessRecyclerViewScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.d("Helloooooo", "clrEndlessRecycler----onLoadMore");
                if (BTR_BookRecyclerRestAdapter1.this.resSource != null) {
                    // There is no size threshold: every onLoadMore from the scroll listener asks
                    // the source for more while a source is set.
                    BTR_BookRecyclerRestAdapter1.this.resSource.btrloadMore();
                }

            }
        });
    }

    /**
     * Detaches only from the current source. Refresh and load-more then do nothing, and the lists
     * stay as they were.
     */
    public void destroy() {
        if (resSource != null) {
            resSource.btrremoveListener(mListener);
            resSource = null;
        }
        swipeRefreshLayout = null;
    }

    public ArrayList<T> getItems() {
        return btralItems;
    }

    public ArrayList<String> getKeys() {
        return btralKeys;
    }


    public T getItemForKey(String key) {
        int index = btralKeys.indexOf(key);
        return index >= 0 ? btralItems.get(index) : null;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    /**
     * Removes the paired item and key at the mapped index and skips negative indexes. The
     * RecyclerView is not notified here.
     */
    public void btrremoveItem(int position) {
        int mappedPosition = mapPosition(position);
        if (mappedPosition >= 0) {
            btralItems.remove(mappedPosition);
            btralKeys.remove(mappedPosition);
        }
    }

    /**
     * Static, so every instance of this adapter shares them.
     */
    public static boolean btrisAdded;
    public static boolean btrisAdAdded1;
    public static boolean btrisAdAdded2;
    boolean btrisAdAdded = false;
    int btrcounter = 0;

    /**
     * Binding position 0 with a context clears btrisAdAdded1, which lets the layout pass below run
     * again. That pass runs only if the raw-position item is a BTR_GalleryPost, btrisRecents is
     * false and btriPositions is -1. It then sets btrisAdAdded1, so later binds skip it until
     * position 0 is bound again. The return value uses the mapped position.
     */
    public T btrgetItem(int position, Context context) {
        if (position == 0 && context != null) {
            btrisAdAdded1 = false;
        }
        if (!btrisAdded) {
            if (btralItems.get(position) instanceof BTR_GalleryPost && context != null) {
                if (!btrisAdAdded1) {
                    Log.d(TAG, "getItem: isRecent------->" + BTR_BookSiloGridFragment.btrisRecents);
                    if (!BTR_BookSiloGridFragment.btrisRecents && BTR_BookSiloView.btriPositions==-1) {
                        // Give every fifth post an ad container, appending a new post when the list ends on a multiple of five
                        for (int i = 5; i <= btralItems.size(); i += 5) {
                            // The loop re-reads the size each pass. With 12 items, posts 5 and 10
                            // get layouts and the loop stops at 15. With 10 items, post 5 gets one
                            // and i = 10 appends a post, making 11, so the loop then ends.
                            if (i < btralItems.size()) {
                                BTR_GalleryPost item = (BTR_GalleryPost) btralItems.get(i);
                                LinearLayout linearLayout = new LinearLayout(context);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                linearLayout.setPadding(0, 10, 0, 10);
                                item.btrsetBtrlinearLayout(linearLayout);

                            } else if (i == btralItems.size()) {
                                    BTR_GalleryPost item = new BTR_GalleryPost();
                                    LinearLayout linearLayout = new LinearLayout(context);
                                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    linearLayout.setPadding(0, 10, 0, 10);
                                    item.btrsetBtrlinearLayout(linearLayout);
                                    btralItems.add((T) item);
                                    // The appended post reuses the key at index i - 1.
                                    // btrgetPositionForKey and getItemForKey then match the
                                    // earlier entry, because indexOf returns the first one.
                                    btralKeys.add(btralKeys.get(i - 1));
                                    // The list grew during a bind, so the RecyclerView is told
                                    // once that bind is over.
                                    new Handler().post(this::notifyDataSetChanged);

                                }
                        }
                        btrisAdAdded1 = true;

                    }

                }

            }

            // btrisAdded becomes true only when both the instance flag and one of the static flags
            // are set. After that, the whole check above is skipped.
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
        // Returns -1 for null or empty keys; otherwise the found index is passed through
        // mapPosition.
        return mapPosition(btralKeys != null && btralKeys.size() > 0 ? btralKeys.indexOf(key) : -1);
    }

    public int getPositionForItem(T item) {
        return mapPosition(btralItems != null && btralItems.size() > 0 ? btralItems.indexOf(item) : -1);
    }

    public boolean btrcontains(T item) {
        return btralItems != null && btralItems.contains(item);
    }

    /**
     * Only stops the spinner and touches no data.
     */
    private void refreshDone() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs after each load and after the delayed startup rebind, before notifyDataSetChanged.
     */
    protected void btritemsLoaded() {
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /**
     * Pull-to-refresh follows the same path as the snackbar Retry action. It hides linearLayout,
     * and with a connection it shows the spinner and refreshes. Without one it stops the spinner
     * and shows the snackbar, if any, and the layout. Nothing happens when the refresh view,
     * source or items are missing.
     */
    public void btrsetRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SwipeRefreshLayout refreshLayout = BTR_BookRecyclerRestAdapter1.this.swipeRefreshLayout;
                if (refreshLayout != null && resSource != null && btralItems != null) {
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                    if (BTR_Manager.btrgetInstance().btrhasInternetConnection(refreshLayout.getContext())) {
                        refreshLayout.setRefreshing(true);
                        btrrefresh();
                    } else {
                        if (linearLayout != null) {
                            refreshLayout.setRefreshing(false);
                            if (snackbar != null) {
                                snackbar.show();
                            }
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                    }


                }
            }
        });
    }
}
