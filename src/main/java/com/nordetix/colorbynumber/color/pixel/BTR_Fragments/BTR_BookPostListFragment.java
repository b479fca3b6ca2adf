/*
 * Shows today's trending posts in a pull-to-refresh list. initView attaches one adapter per list
 * view and resets the shared static page counter iNextPage when it does, and onDestroy destroys
 * that adapter. On every resume the fragment reloads the removable-user list from BTR_Preference
 * into static fields. It also keeps three static list-mode flags in step with
 * BTR_BookSiloGridFragment and BTR_ProfilePostsListActivity.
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
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookPostListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_BookPostListFragment extends Fragment {
    /**
     * Set to true when this list takes over from the grid or the profile list;
     * BTR_BookSiloGridFragment clears it when the grid takes over.
     */
    public static boolean bPostList = true;
    /**
     * Public and static, so every instance shares one counter, and any class can read it.
     */
    public static int iNextPage = 0;
    public static BTR_Preference Kvpt_preferenceC;
    /**
     * Replaced on every onResume with the list stored under BTR_Preference.gOldPath.
     */
    public static ArrayList<String> Kvpt_removableUser;
    private BTR_BookPostListAdapter blAdapter;
    private BTR_BookPostListAdapter.PostListAdapterListener mActivityListener = new BTR_BookPostListAdapter.PostListAdapterListener() {
        @Override
        public void itemsLoaded(int pos) {

        }

        @Override
        public void itemFound(int pos) {
            View cl = getView();
            if (cl == null) return;
            RecyclerView slv = cl.findViewById(R.id.book_sheet_publish_list);
            slv.scrollToPosition(pos);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_postlist, container, false);
        BTR_UIHelpers.btrsetupListRecyclerView(getContext(), view.findViewById(R.id.book_sheet_publish_list), null);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        btruninitView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Kvpt_preferenceC = new BTR_Preference(getContext());
        Kvpt_removableUser = BTR_Preference.KvgetRemoveUser(BTR_Preference.gOldPath);
        // KvgetRemoveUser must not return null here, or size() throws.
        Log.d("Hello", "Gameeee===" + Kvpt_removableUser.size());
    }

    private void initView(View view) {
        if (view == null) return;
        // If either of the other two mode flags is set, both are cleared and bPostList is set, so
        // after this branch only one of the three is true.
        if (BTR_BookSiloGridFragment.btrsiloGrid || BTR_ProfilePostsListActivity.btruserPostList) {
            BTR_BookSiloGridFragment.btrsiloGrid = false;
            BTR_ProfilePostsListActivity.btruserPostList = false;
            bPostList = true;
        }
        RecyclerView rv = view.findViewById(R.id.book_sheet_publish_list);
        rv.setVisibility(View.VISIBLE);
        SwipeRefreshLayout bslv = view.findViewById(R.id.btr_srl_reload);
        // Built once per list view. Paging restarts from 0 only when the adapter is new.
        if (blAdapter == null || rv.getAdapter() != blAdapter) {
            if (blAdapter != null) blAdapter.destroy();
            // Because the counter is static, a second instance building its adapter also resets
            // the page of the first one.
            iNextPage = 0;
            blAdapter = new BTR_BookPostListAdapter(BTR_Manager.btrgetInstance().btrgetTodaysTrendingPosts(), view.findViewById(R.id.btrbook_loading_view), null, getContext());
            blAdapter.btrsetRefreshView(bslv);
            rv.setAdapter(blAdapter);
        }
    }

    private void btruninitView() {
        if (blAdapter != null) blAdapter.destroy();
        blAdapter = null;
    }
}
