/*
 * Lists the users who follow, or are followed by, one user. Each initView call destroys any
 * previous adapter, builds a BTR_BookUserListAdapter over the matching BTR_Manager source, wires
 * its row clicks and pull-to-refresh view, and attaches it. btruninitView detaches and destroys
 * that adapter, and btrupdateView only redraws the current one.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookUserListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookFollowersFollowingView extends CoordinatorLayout
{
	private RecyclerView btrrvRecyclerView;
	private BTR_BookUserListAdapter btrbaAdapter;
	
	/**
	 * Type values for initView; only btriTYPE_FOLLOWERS is tested, so any other value selects the
	 * following list.
	 */
	public static final int btriTYPE_FOLLOWERS = 0;
	public static final int btriTYPE_FOLLOWING = 1;
	
	
	public BTR_BookFollowersFollowingView(@NonNull Context context)
	{
		super(context);
	}
	public BTR_BookFollowersFollowingView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}
	public BTR_BookFollowersFollowingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	public void initView(String userKey, int type)
	{
		if(isInEditMode()) return;
		
		// The RecyclerView is found once and kept. On the first call the adapter field is still
		// null here, so the adapter built below is attached at the end of the method.
		if(btrrvRecyclerView == null)
		{
			// RecyclerView
			btrrvRecyclerView = (RecyclerView)findViewById(R.id.rv_coloring_book);
			btrrvRecyclerView.setLayoutManager(new BTR_WrapContentLinearLayoutManager(getContext()));
			btrrvRecyclerView.setAdapter(btrbaAdapter);
		}
		
		TextView tv = (TextView)findViewById(R.id.tv_title);
		
		if(btrbaAdapter != null) btrbaAdapter.destroy();
		if(type == BTR_BookFollowersFollowingView.btriTYPE_FOLLOWERS)
		{
			btrbaAdapter = new BTR_BookUserListAdapter(BTR_Manager.btrgetInstance().btrgetUserFollowers(userKey), findViewById(R.id.btrbook_loading_view));
			// The title is set only when the layout has a tv_title view.
			if(tv != null) tv.setText(R.string.user_followers);
		}
		else
		{
			btrbaAdapter = new BTR_BookUserListAdapter(BTR_Manager.btrgetInstance().btrgetUserFollowing(userKey), findViewById(R.id.btrbook_loading_view));
			if(tv != null) tv.setText(R.string.user_following);
		}
		btrbaAdapter.btrsetUserClickListener(new BTR_BookUserListAdapter.OnClickUser()
		{
			@Override
			public void onClickUser(BTR_GalleryUser guUser, String key)
			{
				// Opens the tapped user's posts screen with the model and key the adapter
				// supplies.
				BTR_ProfilePostsListActivity.show(BTR_BookFollowersFollowingView.this.getContext(), guUser, key, null);
			}
		});
		
		btrbaAdapter.btrsetRefreshView((SwipeRefreshLayout)findViewById(R.id.btr_srl_reload));
		
		btrrvRecyclerView.setAdapter(btrbaAdapter);
	}
	
	public void btruninitView()
	{
		// The list drops the adapter before it is destroyed. Clearing the field makes
		// btrupdateView a no-op and stops the next initView from destroying the same adapter
		// again.
		if(btrrvRecyclerView != null) btrrvRecyclerView.setAdapter(null);
		if(btrbaAdapter != null) btrbaAdapter.destroy();
		btrbaAdapter = null;
	}
	public void btrupdateView()
	{
		if(btrbaAdapter != null) btrbaAdapter.notifyDataSetChanged();
	}
}
