/*
 * Supplies a fixed set of three pager fragments: positions 0, 1 and 2 map to the first, second and
 * third fragment, each built by its newInstance factory with its index and a page label.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FirstFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_SecondFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_TherdFragment;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ViewPagerAdapter extends FragmentPagerAdapter {

    private LayoutInflater layoutInflater;
    private Activity context;


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based ("Page 0") while the labels passed to the fragments start at 1.
        return "Page " + position;
    }

    public BTR_ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private Integer[] images = {R.drawable.ic_launcher_background, R.drawable.ic_launcher_foreground, R.drawable.ic_launcher_background};
    private static int NUM_ITEMS = 3;

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BTR_FirstFragment.newInstance(0, "Page # 1");
            case 1:
                return BTR_SecondFragment.newInstance(1, "Page # 2");
            case 2:
                return BTR_TherdFragment.newInstance(2, "Page # 3");
            // getCount caps positions at 0 to 2, so the pager does not request this null branch.
            default:
                return null;
        }
    }
}
