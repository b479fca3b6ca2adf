/*
 * Shows posts from followed users, or a placeholder when the current user follows nobody.
 * btrinitView picks one of the two states from the following count on BTR_Manager's current user,
 * and mMyListener reruns it whenever that user's status changes. The list adapter is created when
 * the list state is entered and destroyed when it is left or in onDestroy, which also removes the
 * listener.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookPostListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookFollowingFragment extends Fragment {

    /**
     * Reruns setup against the current view; getView() is null once the view is gone, and
     * btrinitView then returns at once.
     */
    private BTR_Manager.MyStatusListener mMyListener = new BTR_Manager.MyStatusListener() {
        @Override
        public void myStatusChanged(BTR_GalleryUser me) {
            btrinitView(getView());
        }
    };
    private BTR_BookPostListAdapter baAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_following, container, false);
        BTR_UIHelpers.btrsetupListRecyclerView(getContext(), view.findViewById(R.id.book_sheet_publish_list), null);
        btrinitView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        btruninitView();
    }

    private void btrinitView(View view) {
        if (view == null) return;
        RecyclerView rv = view.findViewById(R.id.book_sheet_publish_list);
        BTR_GalleryUser me = BTR_Manager.btrgetInstance().getMe();
        // A null user is handled like a count of zero, so not_following_layout is shown.
        if (me != null && me.getBtrlUserFollowingCount() > 0) {
            view.findViewById(R.id.not_following_layout).setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            // The adapter is built once per list view and kept while the count stays above zero,
            // so repeated status changes do not reload the list.
            if (baAdapter == null || rv.getAdapter() != baAdapter) {
                if (baAdapter != null) baAdapter.destroy();
                baAdapter = new BTR_BookPostListAdapter(BTR_Manager.btrgetInstance().btrgetFollowed(), view.findViewById(R.id.btrbook_loading_view), null, getContext());
                baAdapter.btrsetRefreshView((SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload));
                rv.setAdapter(baAdapter);
            }
        } else {
            view.findViewById(R.id.not_following_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btrbook_loading_view).setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            // Pull-to-refresh is disabled while the placeholder is shown, since no list is
            // attached.
            view.findViewById(R.id.btr_srl_reload).setEnabled(false);
            if (baAdapter != null) {
                // The adapter is detached from the RecyclerView before destroy() so the list no
                // longer holds it.
                rv.setAdapter(null);
                if (baAdapter != null) baAdapter.destroy();
                baAdapter = null;
            }
        }
        // Registered on every call, including the calls made by the listener itself; btruninitView
        // removes it.
        BTR_Manager.btrgetInstance().btraddMyListener(mMyListener);
    }

    private void btruninitView() {
        // Called only from onDestroy, so the adapter and listener last for the whole fragment, not
        // just for its view.
        if (baAdapter != null) baAdapter.destroy();
        baAdapter = null;
        BTR_Manager.btrgetInstance().btrremoveMyListener(mMyListener);
    }
}
