/*
 * Supplies the two intro pager fragments: position 0 builds BTR_GopaintFragment and position 1
 * builds BTR_FeelitkFragment, each with its index and a one-based page label.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FeelitkFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_GopaintFragment;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ViewPagerAdapter_Intro extends FragmentPagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;


    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }
    public BTR_ViewPagerAdapter_Intro(FragmentManager fm) {
        super(fm);
    }

    private Integer[] images = {R.drawable.ic_launcher_background, R.drawable.ic_launcher_foreground, R.drawable.ic_launcher_background};
    /**
     * Page count; getItem handles exactly positions 0 and 1, so raising this needs a new case
     * there.
     */
    private static int NUM_ITEMS = 2;

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BTR_GopaintFragment.newInstance(0, "Page # 1");
            case 1:
                return BTR_FeelitkFragment.btrnewInstance(1, "Page # 2");
            default:
                // Not reached by the pager, which only requests positions below getCount.
                return null;
        }
    }
}
