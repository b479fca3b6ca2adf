/*
 * Scroll listener that asks subclasses for the next page when the user scrolls near the end of a
 * linear, grid or staggered list. It remembers the last item count and a loading flag: a load is
 * requested once, then blocked until the item count grows. A shrinking count is treated as a reset
 * back to the starting page.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class BTR_EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Number of items past the last visible one that triggers a load; the constructor multiplies
     * it by the span count, so a three-span grid uses 15.
     */
    private int btr_dVisibleThreshold = 5;

    private int btr_dStartingPageIndex = 0;
    private int btr_dCurrentPage = 0;
    private int btr_dPreviousTotalItemCount = 0;
    private boolean btr_dLoading = true;
    RecyclerView.LayoutManager btr_dLayoutManager;
    /**
     * Only these three layout manager kinds are stored in the field that onScrolled reads on every
     * scroll.
     */
    public BTR_EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so it is checked first
        if (layoutManager instanceof GridLayoutManager) {
            this.btr_dLayoutManager = layoutManager;
            btr_dVisibleThreshold = btr_dVisibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            this.btr_dLayoutManager = layoutManager;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            this.btr_dLayoutManager = layoutManager;
            btr_dVisibleThreshold = btr_dVisibleThreshold * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    /**
     * Returns the largest position among the staggered spans; for example, [4, 7, 5] gives 7, and
     * an empty array gives 0.
     */
    public int btrgetLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
     
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int totalItemCount = btr_dLayoutManager.getItemCount();

        int lastVisibleItemPosition = 0;
        if (btr_dLayoutManager instanceof StaggeredGridLayoutManager) {

            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) btr_dLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = btrgetLastVisibleItem(lastVisibleItemPositions);

        } else if (btr_dLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) btr_dLayoutManager).findLastVisibleItemPosition();
        } else if (btr_dLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) btr_dLayoutManager).findLastVisibleItemPosition();
        }

        // Fewer items than before means the data was replaced, so the page goes back to the start;
        // an empty list is also marked as loading until items arrive.
        if (totalItemCount < btr_dPreviousTotalItemCount) {
            this.btr_dCurrentPage = this.btr_dStartingPageIndex;
            this.btr_dPreviousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.btr_dLoading = true;
            }
        }
         
        // While loading, any growth in the count means the requested page arrived, so loading ends
        // and the new count is remembered.
        if (btr_dLoading && (totalItemCount > btr_dPreviousTotalItemCount)) {
            btr_dLoading = false;
            btr_dPreviousTotalItemCount = totalItemCount;
        }
         
        // For example, with the last visible item at 12, a threshold of 15 and 20 items, 27 > 20,
        // so page 1 is requested and further loads wait until the count grows.
        if (!btr_dLoading && (lastVisibleItemPosition + btr_dVisibleThreshold) > totalItemCount) {
            btr_dCurrentPage++;
            onLoadMore(btr_dCurrentPage, totalItemCount, view);
            btr_dLoading = true;
        }
    }
     
    /**
     * Call when the list is cleared for new content so paging restarts from the starting index and
     * the next count growth ends loading.
     */
    public void resetState() {
        this.btr_dCurrentPage = this.btr_dStartingPageIndex;
        this.btr_dPreviousTotalItemCount = 0;
        this.btr_dLoading = true;
    }
     
    /**
     * Receives the page number, which starts at 1 for the first call after a reset, together with
     * the item count at the moment the load was triggered.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
