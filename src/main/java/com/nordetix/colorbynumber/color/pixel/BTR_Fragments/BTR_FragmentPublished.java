/*
 * Shows the signed-in user's published posts in a list. It shows a sign-in prompt instead when
 * nobody is signed in, and an empty-state layout when the list loads with no items. onCreateView
 * prepares the recycler and calls initView, which wires the sign-in button, applies the current
 * user status and registers a status listener. Every later status change re-runs checkMyStatus,
 * which creates, destroys or refreshes the adapter. The adapter reports back through itemsLoaded,
 * which chooses between the list and the empty layout. onDestroy unregisters the listener and
 * destroys the adapter, and onResume refreshes any live adapter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookPostListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RoundButton;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_FragmentPublished extends Fragment{
    /**
     * Null whenever no list exists, for example while signed out or before the first createList;
     * checkMyStatus also compares it with the recycler's current adapter to decide whether to
     * rebuild.
     */
    private BTR_BookPostListAdapter btrbaAdapter;
    public BTR_FragmentPublished() {
        // Required empty public constructor
    }

    /**
     * Handed to the adapter in createList; only itemsLoaded acts, itemFound is ignored.
     */
    private BTR_BookPostListAdapter.PostListAdapterListener mActivityListener = new BTR_BookPostListAdapter.PostListAdapterListener() {
        @Override
        public void itemFound(int count) {

        }

        @Override
        public void itemsLoaded(int count) {
            // getView() is null once the view is gone, in which case the load result is dropped.
            View rootView = getView();
            if (rootView != null) {
                RecyclerView _kmRvProfileWorks = (RecyclerView) rootView.findViewById(R.id.book_myworks_published_recycler_view);
                // Both branches hide the sign-in prompt; for example a count of 0 hides the
                // recycler and shows the "none published" layout, while 3 does the reverse.
                if (count > 0) {
                    _kmRvProfileWorks.setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.not_signed_in).setVisibility(View.GONE);
                    rootView.findViewById(R.id.none_published_layout).setVisibility(View.GONE);
                } else {
                    _kmRvProfileWorks.setVisibility(View.GONE);
                    rootView.findViewById(R.id.not_signed_in).setVisibility(View.GONE);
                    rootView.findViewById(R.id.none_published_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Registered in initView and removed in uninitView; getView() may be null here, which
     * checkMyStatus handles by returning early.
     */
    private BTR_Manager.MyStatusListener mMyListener = new BTR_Manager.MyStatusListener() {
        @Override
        public void myStatusChanged(BTR_GalleryUser me) {
            checkMyStatus(me, getView());
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_myworks_published, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.book_myworks_published_recycler_view);
        BTR_UIHelpers.btrsetupListRecyclerView(getContext(), recyclerView, null);
        initView(view);
        return view;
    }

    // region Override Methods
    @Override
    public void onResume() {
        super.onResume();
        if (btrbaAdapter != null) {
            btrbaAdapter.btrrefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed in onDestroy rather than when the view is torn down, so a status
        // change in between arrives with a null view and is ignored by checkMyStatus.
        uninitView();
    }

    // endregion
    // region Private Methods
    private void initView(View view) {
        BTR_RoundButton btnSignIn = (BTR_RoundButton) view.findViewById(R.id.btn_book_activity_sign_in);
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BTR_Manager.btrgetInstance().btrshowSignInDialog(getContext());
            }
        });

        // The current status is applied before the listener is registered, so the screen is
        // correct immediately rather than waiting for the next change event.
        BTR_GalleryUser me = BTR_Manager.btrgetInstance().getMe();
        checkMyStatus(me, view);
        BTR_Manager.btrgetInstance().btraddMyListener(mMyListener);
    }

    private void uninitView() {
        BTR_Manager.btrgetInstance().btrremoveMyListener(mMyListener);
        destroyList();
    }

    /**
     * Can be called repeatedly; once the adapter is nulled, later calls do nothing.
     */
    private void destroyList() {
        if (btrbaAdapter != null) {
            btrbaAdapter.destroy();
            btrbaAdapter = null;
        }
    }

    private void createList(View view) {
        if (view != null) {
            RecyclerView rvRecyclerView = (RecyclerView) view.findViewById(R.id.book_myworks_published_recycler_view);

            // The list source is the current user's posts by UID, and the loading view is passed
            // in with the adapter.
            btrbaAdapter = new BTR_BookPostListAdapter(
                    BTR_Manager.btrgetInstance().btrgetPostsByUser(BTR_Manager.btrgetInstance().btrgetMyUID()),
                    view.findViewById(R.id.btrbook_loading_view),
                    null,
                    getContext());

            btrbaAdapter.setListener(mActivityListener);

            btrbaAdapter.btrsetRefreshView((SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload));

            // swapAdapter with true removes and recycles the views that belonged to any previous
            // adapter.
            rvRecyclerView.swapAdapter(btrbaAdapter, true);
        }
    }

    /**
     * Three states: signed out shows the prompt and destroys the list; signed in without a list
     * on this view shows the loading view and creates one, and itemsLoaded later picks list or
     * empty state; signed in with a list only refreshes when published items are flagged as
     * changed.
     */
    private void checkMyStatus(BTR_GalleryUser me, final View rootView) {
        if (rootView == null) {
            return;
        }
        RecyclerView _kmRvMyWorks = (RecyclerView) rootView.findViewById(R.id.book_myworks_published_recycler_view);

        if (me == null) {
            rootView.findViewById(R.id.not_signed_in).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.none_published_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.btrbook_loading_view).setVisibility(View.GONE);
            _kmRvMyWorks.setVisibility(View.GONE);
            destroyList();
        } else {
            // The second test catches a recreated view whose recycler does not hold the current
            // adapter, so a fresh list is built for it.
            if (btrbaAdapter == null || _kmRvMyWorks.getAdapter() != btrbaAdapter) {
                destroyList();
                rootView.findViewById(R.id.not_signed_in).setVisibility(View.GONE);
                rootView.findViewById(R.id.none_published_layout).setVisibility(View.GONE);
                rootView.findViewById(R.id.btrbook_loading_view).setVisibility(View.VISIBLE);
                _kmRvMyWorks.setVisibility(View.GONE);
                createList(rootView);
            } else {
                // The flag is cleared before refreshing, so one change triggers one refresh.
                if (BTR_Manager.btrgetInstance().btrhasMyPublishedItemsChanged()) {
                    BTR_Manager.btrgetInstance().btrsetMyPublishedItemsChanged(false);
                    // 글의 생성/삭제를 했으면 바로 갱신한다
                    btrbaAdapter.btrrefresh();
                }
            }
        }
    }
    // endregion

}
