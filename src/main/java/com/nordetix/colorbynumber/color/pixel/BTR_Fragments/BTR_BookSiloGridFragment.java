/*
 * Shows one silo of posts in a grid, chosen by the "type" and "index" arguments. Tapping a cell
 * opens the comment dialog for that post through BTR_BookCommentDialogFragment.show. Each new view
 * gets a fresh adapter after the old one is released, and onDestroy releases the last. After
 * building its view the fragment updates the static list-mode flags it shares with
 * BTR_BookPostListFragment and BTR_ProfilePostsListActivity.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookSiloGridAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookSiloGridFragment extends Fragment {
    /**
     * Starts true; set true again when this grid replaces the post list or the profile list, and
     * cleared by BTR_BookPostListFragment.
     */
    public static boolean btrsiloGrid = true;
    public static boolean btrisRecents;
    public static int btriNextPagetre = 0;
    public static int btriNextPageRe = 0;
    LinearLayout btrad_container;
    private BTR_BookSiloGridAdapter btrbaAdapter;
    private BTR_BookSiloGridAdapter.ItemClickListener mOnClickGridItem= new BTR_BookSiloGridAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(BTR_GalleryPost post, String postId) {
            // The cast requires the host context to be an AppCompatActivity; any other host throws
            // ClassCastException.
            BTR_BookCommentDialogFragment.show((AppCompatActivity)getContext(), post, postId);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clrfrag_book_silo_grid, container, false);
        BTR_UIHelpers.btrsetupGridRecyclerView(getContext(), view.findViewById(R.id.book_sillo_grid_rv), null);
        initView(view);
        // Mirrors the check in BTR_BookPostListFragment.initView: whichever screen builds its view
        // last leaves only its own flag true.
        if (BTR_BookPostListFragment.bPostList || BTR_ProfilePostsListActivity.btruserPostList) {
            BTR_BookPostListFragment.bPostList = false;
            BTR_ProfilePostsListActivity.btruserPostList = false;
            btrsiloGrid = true;
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        uninitView();
    }

    private void initView(View view) {
        uninitView();
        RecyclerView rls = view.findViewById(R.id.book_sillo_grid_rv);
        // getArguments() must be set or this throws; a missing "type" or "index" key reads as 0
        // through Bundle.getInt.
        btrbaAdapter = new BTR_BookSiloGridAdapter(BTR_Manager.btrgetInstance().getSilo(getArguments().getInt("type"), getArguments().getInt("index")), view.findViewById(R.id.btrbook_loading_view));
        btrbaAdapter.setOnClickItemListener(mOnClickGridItem);
        btrbaAdapter.btrsetRefreshView((SwipeRefreshLayout) view.findViewById(R.id.btr_srl_reload));
        rls.setAdapter(btrbaAdapter);
    }

    /**
     * Called from onDestroy, and from initView so a recreated view releases the previous adapter.
     */
    private void uninitView() {
        if (btrbaAdapter != null) btrbaAdapter.destroy();
        btrbaAdapter = null;
    }
}
