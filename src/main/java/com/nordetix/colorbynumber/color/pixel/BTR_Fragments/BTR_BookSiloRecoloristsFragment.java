/*
 * Lists the users of one silo in a wrap-content linear list, and opens a user's profile posts when
 * one is tapped. The silo comes from BTR_Manager.getSilo with the "type" argument and the constant
 * 2. Each new view replaces the adapter after destroying the old one, and onDestroy destroys the
 * last. On every resume the removable-user list is reloaded from BTR_Preference into static fields
 * before super.onResume runs.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookUserListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_WrapContentLinearLayoutManager;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_BookSiloRecoloristsFragment extends Fragment {
    public static BTR_Preference Kvpt_preferenceC;
    /**
     * Separate from the field of the same name in BTR_BookPostListFragment; both are loaded from
     * the same gOldPath entry.
     */
    public static ArrayList<String> Kvpt_removableUser;
    private BTR_BookUserListAdapter btrblAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_sillo_coloring, container, false);
        RecyclerView rv = view.findViewById(R.id.book_sillo_coloring_recycler_view);
        // The layout manager is set before initView attaches the adapter.
        rv.setLayoutManager(new BTR_WrapContentLinearLayoutManager(getContext()));
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uninitView();
    }

    @Override
    public void onResume() {

        Kvpt_preferenceC = new BTR_Preference(getContext());
        Kvpt_removableUser = BTR_Preference.KvgetRemoveUser(BTR_Preference.gOldPath);
        // KvgetRemoveUser must return a non-null list, or size() throws.
        Log.d("Hello", "Gameeee===" + Kvpt_removableUser.size());
        super.onResume();
    }

    private void initView(View view) {
        RecyclerView rv = view.findViewById(R.id.book_sillo_coloring_recycler_view);
        int type = getArguments().getInt("type");
        int index = getArguments().getInt("index");
        // Releases any adapter left from an earlier view before a new one replaces it.
        uninitView();
        btrblAdapter = new BTR_BookUserListAdapter(BTR_Manager.btrgetInstance().getSilo(type, 2), view.findViewById(R.id.btrbook_loading_view));
        btrblAdapter.btrsetUserClickListener(new BTR_BookUserListAdapter.OnClickUser() {
            @Override
            public void onClickUser(BTR_GalleryUser user, String postId) {
                // Passes the tapped user and the post id from the adapter; the last argument is
                // always null here.
                BTR_ProfilePostsListActivity.show(getContext(), user, postId, null);
            }
        });
        btrblAdapter.btrsetRefreshView((SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload));
        rv.setAdapter(btrblAdapter);
    }

    private void uninitView() {
        if (btrblAdapter != null) btrblAdapter.destroy();
        btrblAdapter = null;
    }
}
