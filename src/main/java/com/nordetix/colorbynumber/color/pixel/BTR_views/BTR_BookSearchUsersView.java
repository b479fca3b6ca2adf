/*
 * Shows user search results and prepares itself whenever it becomes visible. initView finds the
 * RecyclerView once, adds vertical overscroll and shows the no-results view when nothing is
 * listed. search depends on that setup: the first search creates the adapter and swaps it in, and
 * later searches reuse it with a new BTR_Manager query as its source.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookUserListAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.R;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_BookSearchUsersView extends LinearLayout
{
	public static String btrsTAG = "SearchUsersView";
	private RecyclerView btrrvRecyclerView;
	private BTR_BookUserListAdapter btrbaAdapter;
	
	public BTR_BookSearchUsersView(@NonNull Context context)
	{
		super(context);
	}
	public BTR_BookSearchUsersView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}
	public BTR_BookSearchUsersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);
		// This also fires when an ancestor's visibility changes. INVISIBLE and GONE both reach
		// uninitView, which does nothing.
		if(visibility == VISIBLE) initView(); else uninitView();
	}
	
	private void initView()
	{
		if(isInEditMode()) return;
		
		if(btrrvRecyclerView == null)
		{
			// RecyclerView
			btrrvRecyclerView = (RecyclerView)BTR_BookSearchUsersView.this.findViewById(R.id.book_search_results);
			btrrvRecyclerView.setLayoutManager(new BTR_WrapContentLinearLayoutManager(getContext()));
			btrrvRecyclerView.setAdapter(btrbaAdapter);
			
			OverScrollDecoratorHelper.setUpOverScroll(btrrvRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
		}
		
		// Before the first search there is no adapter, so the no-results view shows.
		if(btrbaAdapter == null || btrbaAdapter.getItemCount() == 0) BTR_BookSearchUsersView.this.findViewById(R.id.book_no_search_results).setVisibility(VISIBLE);
		else BTR_BookSearchUsersView.this.findViewById(R.id.book_no_search_results).setVisibility(GONE);
	}
	private void uninitView()
	{
	}
	
	public void search(String key)
	{
		// A search made before the view has first been visible is dropped, because the
		// RecyclerView has not been found yet.
		if(btrrvRecyclerView == null) return;
		
		if(btrbaAdapter != null)
		{
			// Loading shows and the empty view hides; then the query source is replaced, the list
			// is redrawn and the adapter refreshes.
			BTR_BookSearchUsersView.this.findViewById(R.id.btrbook_loading_view).setVisibility(VISIBLE);
			BTR_BookSearchUsersView.this.findViewById(R.id.book_no_search_results).setVisibility(GONE);
			btrbaAdapter.setSource(BTR_Manager.btrgetInstance().btrsearchUsersByString(key));
			btrbaAdapter.notifyDataSetChanged();
			btrbaAdapter.refresh();
		}
		else
		{
			// The first adapter receives both the loading view and the no-results view.
			btrbaAdapter = new BTR_BookUserListAdapter(BTR_Manager.btrgetInstance().btrsearchUsersByString(key), findViewById(R.id.btrbook_loading_view), findViewById(R.id.book_no_search_results));
			btrbaAdapter.btrsetUserClickListener(new BTR_BookUserListAdapter.OnClickUser()
			{
				@Override
				public void onClickUser(BTR_GalleryUser guUser, String key)
				{
					BTR_ProfilePostsListActivity.show(getContext(), guUser, key, null);
				}
			});
			// Passing true also recycles any item views already present.
			btrrvRecyclerView.swapAdapter(btrbaAdapter, true);
		}
	}
}
