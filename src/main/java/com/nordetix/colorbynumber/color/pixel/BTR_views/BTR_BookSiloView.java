/*
 * A CoordinatorLayout for one gallery section: a fixed tab strip over a ViewPager of three pages
 * (recents, popular, recolorists), with a header title and description chosen by an integer type.
 * initView does all its setup only the first time it runs, while the TabLayout field is still
 * null, so a later call with another type changes nothing. The type goes into the pager adapter,
 * which puts it with the page index into each new fragment's arguments, so every page loads
 * content for the same section. btruninitView only logs.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ColoringBookActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloRecoloristsFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_BookSiloView extends CoordinatorLayout
{
	public static String btrsTAG = "GallerySiloView";
	private TabLayout btrtvTabLayout;
	public static int btriPositions = -1;
	
	public BTR_BookSiloView(@NonNull Context context)
	{
		super(context);
	}
	public BTR_BookSiloView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}
	public BTR_BookSiloView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	public void initView(int type)
	{
		Log.d(btrsTAG, "initView");
		if(isInEditMode()) return;
		
		// TabLayout
		if(btrtvTabLayout == null)
		{
			btrtvTabLayout = (TabLayout)BTR_BookSiloView.this.findViewById(R.id.book_sillo_tabs);
			btrtvTabLayout.setTabMode(TabLayout.MODE_FIXED);
			btrtvTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
			OverScrollDecoratorHelper.setUpOverScroll(btrtvTabLayout);
			
			// Adapter
			ViewPager vpPager = (ViewPager)BTR_BookSiloView.this.findViewById(R.id.vp_book_sillo);
			// With three pages and a limit of 3, every page besides the current one stays created
			// while swiping.
			vpPager.setOffscreenPageLimit(3);
			// The context must be a BTR_ColoringBookActivity, since its support FragmentManager is
			// taken by cast; any other host throws ClassCastException.
			vpPager.setAdapter(new btrGallerySiloTabAdapter(((BTR_ColoringBookActivity)getContext()).getSupportFragmentManager(), type));
			btrtvTabLayout.setupWithViewPager(vpPager);
			
			// Description text and color
			int color = 0;
			int title = 0;
			int desc = 0;
			
			// Types 2, 1 and 3 select the dailies, imports and debuts texts and accent colors. Any
			// other value, 0 included, falls back to the recolor section.
			if(type == 2)
			{
				color = 0xff00acd4;
				title = R.string.sillo_dailies_title;
				desc = R.string.sillo_dailies_desc;
			}
			else if(type == 1)
			{
				color = 0xff7b48c2;
				title = R.string.sillo_imports_title;
				desc = R.string.sillo_imports_desc;
			}
			else if(type == 3)
			{
				color = 0xfff8a13e;
				title = R.string.sillo_debuts_title;
				desc = R.string.sillo_debuts_desc;
			}
			else
			{
				color = 0xffd83c4e;
				title = R.string.sillo_recolor_title;
				desc = R.string.sillo_recolor_desc;
			}
			
			int color1 = BTR_UIHelpers.btrlighterColor(color, 12);
			int color2 = BTR_UIHelpers.btrdarkerColor(color, 12);
			
			// Header and toolbar
			((TextView)BTR_BookSiloView.this.findViewById(R.id.book_sillo_description)).setText(desc);
			((TextView)BTR_BookSiloView.this.findViewById(R.id.book_sillo_title)).setText(title);
			((TextView)BTR_BookSiloView.this.findViewById(R.id.tv_title)).setText(title);
		}
	}
	
	public void btruninitView()
	{
			Log.d(btrsTAG, "uninitView");
	}
	
	/**
	 * Makes one fragment per tab. The order of titles added in the constructor must match the
	 * positions handled in getItem.
	 */
	public class btrGallerySiloTabAdapter extends FragmentPagerAdapter
	{
		private int btrmType;
		private ArrayList<String> btrtitles = new ArrayList();
		
		public btrGallerySiloTabAdapter(FragmentManager fm, int btrmType)
		{
			super(fm);
			this.btrmType = btrmType;
			btrtitles.add(BTR_BookSiloView.this.getResources().getString(R.string.sillo_recents));
			btrtitles.add(BTR_BookSiloView.this.getResources().getString(R.string.sillo_popular));
			btrtitles.add(BTR_BookSiloView.this.getResources().getString(R.string.sillo_recolorists));
			
		}
		@Override
		public int getItemPosition(Object object)
		{
			// Returning POSITION_NONE makes the ViewPager treat every page as changed on
			// notifyDataSetChanged and rebuild it.
			return POSITION_NONE;
		}
		@Override
		public CharSequence getPageTitle(int position)
		{
			return btrtitles.get(position);
		}
		@Override
		public Fragment getItem(int position)
		{
			Bundle bacBundle = new Bundle();
			// Each page's Bundle carries the section type and an index equal to its position, so
			// the popular tab gets index 1.
			bacBundle.putInt("type", btrmType);
			
			if(position == 0)
			{
				BTR_BookSiloGridFragment mrfReleases = new BTR_BookSiloGridFragment();
				bacBundle.putInt("index", 0);
				mrfReleases.setArguments(bacBundle);
				return mrfReleases;
			}
			
			if(position == 1)
			{
				BTR_BookSiloGridFragment mrfPopulars = new BTR_BookSiloGridFragment();
				bacBundle.putInt("index", 1);
				mrfPopulars.setArguments(bacBundle);
				return mrfPopulars;
			}
			
			if(position == 2)
			{
				BTR_BookSiloRecoloristsFragment mrfRecolorists = new BTR_BookSiloRecoloristsFragment();
				bacBundle.putInt("index", 2);
				mrfRecolorists.setArguments(bacBundle);
				return mrfRecolorists;
			}
			
			// Not reached while getCount returns the three titles, because positions run from 0 to
			// 2.
			return null;
		}
		@Override
		public int getCount()
		{
			return btrtitles.size();
		}
	}
}
