/*
 * Profile screen for one user: a list of that user's posts under a collapsing app bar with their
 * picture, name, counts and a follow button. initView reads the user key, an optional post to jump
 * to and display fields from a Bundle, then builds a fresh BTR_BookPostListAdapter1 over
 * BTR_Manager's posts-by-user source. It also wires the follow, followers and following buttons
 * and the toolbar title fade, then sets the follow button state and loads the profile stats. The
 * follow button is refreshed whenever BTR_Manager reports that a profile fetch or a follow toggle
 * has finished, and uninitView destroys the adapter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileFollowersFollowingActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookPostListAdapter1;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_BookUserPostsListView extends CoordinatorLayout
{
	public static String btrsTAG = "GalleryUserPostsListView";
	private TextView btrtbTollbar_title;
	private BTR_BookPostListAdapter1 btrbaPostListAdapter;
	private BTR_GalleryUser btrguUser;
	private BTR_RecolorToolbar btrrtRecolorToolbar;
	private RecyclerView btrrvRecyclerView;
	private String btrsUserUID;
	private Button mFollowBtn;
	
	/**
	 * When the adapter reports the position of the sought post, the list scrolls to it. Load
	 * counts are ignored.
	 */
	private BTR_BookPostListAdapter1.PostListAdapterListener mActivityListener = new BTR_BookPostListAdapter1.PostListAdapterListener()
	{
		public void itemsLoaded(int count)
		{
		}
		
		public void itemFound(int pos)
		{
			btrrvRecyclerView.scrollToPosition(pos);
		}
	};
	
	public BTR_BookUserPostsListView(@NonNull Context context)
	{
		super(context);
	}
	public BTR_BookUserPostsListView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}
	public BTR_BookUserPostsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	public void initView(final Bundle param)
	{
		Log.d(btrsTAG, "initView");
		if(isInEditMode()) return;
		
		// The RecyclerView is found once. On the first call the adapter field is still null here,
		// so the new adapter is attached further down.
		if(btrrvRecyclerView == null)
		{
			// RecyclerView
			btrrvRecyclerView = (RecyclerView)findViewById(R.id.book_sheet_publish_list);
			BTR_UIHelpers.btrsetupListRecyclerView(getContext(), btrrvRecyclerView, btrbaPostListAdapter);
		}
		
		if(btrbaPostListAdapter != null) btrbaPostListAdapter.destroy();
		
		String goto_post = null;
		if(param.containsKey("gotoPost"))
		{
			goto_post = param.getString("gotoPost");
			// The key is removed after reading, so passing the same Bundle to initView again opens
			// the list without jumping to that post.
			param.remove("gotoPost");
		}
		// userKey is required. When a user is signed in, btrupdateFollowBtnState compares it with
		// equals, so a missing key throws NullPointerException.
		btrsUserUID = param.getString("userKey");
		btrbaPostListAdapter = new BTR_BookPostListAdapter1(BTR_Manager.btrgetInstance().btrgetPostsByUser(param.getString("userKey")), findViewById(R.id.btrbook_loading_view), goto_post, getContext());
		btrbaPostListAdapter.setListener(mActivityListener);
		// Navigation from posts to user posts is turned off in this list, which already shows one
		// user's posts.
		btrbaPostListAdapter.setAllowNavigationToUserPosts(false);
		btrbaPostListAdapter.btrsetRefreshView((SwipeRefreshLayout)findViewById(R.id.btr_srl_reload));
		
		btrrvRecyclerView.setAdapter(btrbaPostListAdapter);
		
		mFollowBtn = (Button)findViewById(R.id.book_user_publish_follow_btn);
		mFollowBtn.setOnClickListener(mOnClickFollowBtn);
		findViewById(R.id.book_followers_btn).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// These buttons do nothing when the Bundle held no userKey. btrguUser is passed
				// even if the profile fetch has not returned, so it may be null.
				if(btrsUserUID != null)
				{
					BTR_ProfileFollowersFollowingActivity.show(getContext(), btrsUserUID, btrguUser, BTR_BookFollowersFollowingView.btriTYPE_FOLLOWERS);
				}
			}
		});
		
		findViewById(R.id.book_following_btn).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(btrsUserUID != null)
				{
					BTR_ProfileFollowersFollowingActivity.show(getContext(), btrsUserUID, btrguUser, BTR_BookFollowersFollowingView.btriTYPE_FOLLOWING);
				}
			}
		});
		
		btrrtRecolorToolbar = findViewById(R.id.book_user_publish_toolbar);
		btrtbTollbar_title = btrrtRecolorToolbar.findViewById(R.id.tv_title);
		
		AppBarLayout app_bar_layout = findViewById(R.id.book_user_posts_appbar);
		app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
		{
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
			{
				// Fade the toolbar title in as the app bar collapses
				View bToolbar = appBarLayout.findViewById(R.id.book_user_publish_toolbar);
				TextView tvTitle = bToolbar.findViewById(R.id.tv_title);
				// The title alpha is the collapsed fraction: an offset of -150 with a scroll range
				// of 300 gives 0.5, and full collapse gives 1.
				float abs = Math.abs(verticalOffset);
				float total = appBarLayout.getTotalScrollRange();
				float scale = abs / total;
				tvTitle.setAlpha(scale);
			}
		});
		
		// Order matters here: updateUserStats then disables and un-highlights the button until the
		// profile fetch completes and sets its state again.
		btrupdateFollowBtnState();
		updateUserStats(param);
	}
	public void uninitView()
	{
		Log.d(btrsTAG, "uninitView");
		if(btrbaPostListAdapter != null)
		{
			btrbaPostListAdapter.destroy();
			btrbaPostListAdapter = null;
		}
	}
	
	private void btrsetFollowBtnEnabled(boolean enabled)
	{
		mFollowBtn.setEnabled(enabled);
		// A disabled button is drawn at half opacity.
		mFollowBtn.setAlpha(enabled ? 1f : 0.5f);
	}
	
	private void btrsetFollowBtnHilight(boolean hilite)
	{
		mFollowBtn.setBackgroundResource(hilite ? R.drawable.ic_follow_btn_dark_bg : R.drawable.ic_follow_btn_light_bg);
		mFollowBtn.setTextColor(getResources().getColor(R.color.white));
	}
	
	private void btrupdateFollowBtnState()
	{
		String uid = BTR_Manager.btrgetInstance().btrgetMyUID();
		// The button is hidden when nobody is signed in or when the profile is the signed-in
		// user's own.
		if(uid == null || btrsUserUID.equals(uid))
		{
			btrsetFollowBtnEnabled(false);
			mFollowBtn.setVisibility(View.GONE);
			return;
		}
		
		mFollowBtn.setVisibility(View.VISIBLE);
		btrsetFollowBtnEnabled(true);
		
		// When already following, the button reads following on the light background; otherwise it
		// reads follow on the dark one.
		if(BTR_Manager.btrgetInstance().btrisFollowing(btrsUserUID))
		{
			mFollowBtn.setText(R.string.following_btn);
			btrsetFollowBtnHilight(false);
		}
		else
		{
			mFollowBtn.setText(R.string.follow_btn);
			btrsetFollowBtnHilight(true);
		}
		
	}
	
	OnClickListener mOnClickFollowBtn = new OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if(btrsUserUID == null || BTR_Manager.btrgetInstance().btrgetMyUID() == null) return;
			
			// The button stays disabled while the toggle request runs. It is re-enabled only
			// through btrupdateFollowBtnState when BTR_Manager reports completion, whether or not
			// the toggle succeeded.
			btrsetFollowBtnEnabled(false);
			BTR_Manager.btrgetInstance().btrtoggleFollowForUserID(btrsUserUID, new BTR_Manager.OnTaskCompletedListener()
			{
				@Override
				public void onCompleted(boolean success, Object data)
				{
					btrupdateFollowBtnState();
				}
			});
		}
	};
	
	private void updateUserStats(final Bundle param)
	{
		btrsetFollowBtnEnabled(false);
		btrsetFollowBtnHilight(false);
		BTR_Manager.btrgetInstance().btrloadProfilePictureRounded(param.getString("userProfilePic"), (ImageView)findViewById(R.id.book_user_publish_profile_pic));
		// The name from the Bundle shows at once. The fetched display name replaces the tv_title
		// text once the profile arrives.
		btrtbTollbar_title.setText(param.getString("userName"));
		
		((TextView)findViewById(R.id.book_user_publish_user_name)).setText(param.getString("userName"));
		findViewById(R.id.book_user_publish_user_description).setVisibility(View.GONE); // hide while loading
		
		BTR_Manager.btrgetInstance().btrfetchSingleUser(param.getString("userKey"), new BTR_Manager.SingleUserListener()
		{
			@Override
			public void onUserFetched(String key, BTR_GalleryUser guUser)
			{
				// If the fetch returns no key or no user, nothing is updated and the follow button
				// stays disabled.
				if(key != null && guUser != null)
				{
					btrguUser = guUser;
					btrupdateFollowBtnState();
					((TextView)findViewById(R.id.tv_title)).setText(guUser.getBtrsUserDisplayName());
					((TextView)findViewById(R.id.book_user_publish_published)).setText(BTR_UIHelpers.shortNumber(guUser.getBtruserPublishedCount()));
					((TextView)findViewById(R.id.book_user_publish_followers)).setText(BTR_UIHelpers.shortNumber(guUser.getBtruserFollowerCount()));
					((TextView)findViewById(R.id.book_user_publish_following)).setText(BTR_UIHelpers.shortNumber(guUser.getBtrlUserFollowingCount()));
					((TextView)findViewById(R.id.book_user_publish_like_count)).setText(BTR_UIHelpers.shortNumber(guUser.getBtrlUserPublishedTotalLikes()));
					
					TextView description = (TextView)findViewById(R.id.book_user_publish_user_description);
					// The description row is shown only for a non-empty description; otherwise it
					// is cleared and stays hidden.
					if(guUser.getBtrsUserDescription() != null && guUser.getBtrsUserDescription().length() > 0)
					{
						description.setText(guUser.getBtrsUserDescription());
						description.setVisibility(View.VISIBLE);
					}
					else
					{
						description.setText(null);
						description.setVisibility(View.GONE);
					}
				}
			}
		});
	}
}
