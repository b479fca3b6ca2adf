/*
 * Holds a two-tab pager of local coloring work, with "InComplete" first and "Complete" second.
 * onCreateView builds the pager on the child fragment manager and binds the tab strip to it, so
 * tab titles come from the adapter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class IS_MyWorkFragment12 extends Fragment {

    TabLayout tl_Tab_layout;
    ViewPager vp_Pager_imageSave;
    FragmentManager fgm_FragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.bottom_module, container, false);

        // The child manager ties the page fragments to this fragment's lifecycle instead of the
        // activity's.
        fgm_FragmentManager = getChildFragmentManager();

        tl_Tab_layout = (TabLayout) rootView.findViewById(R.id.tl_Tab_layout);
        vp_Pager_imageSave = (ViewPager) rootView.findViewById(R.id.vp_Pager_imageSave);

        MyColorImageSave_Adapter iv_adapter = new MyColorImageSave_Adapter(fgm_FragmentManager);
        vp_Pager_imageSave.setAdapter(iv_adapter);
        // The tab labels come from getPageTitle, one tab per page.
        tl_Tab_layout.setupWithViewPager(vp_Pager_imageSave);

        return rootView;
    }


    public class MyColorImageSave_Adapter extends FragmentPagerAdapter {

        /**
         * The two titles set getCount() to 2, and their order must match the positions in getItem.
         */
        private ArrayList<String> td_titles = new ArrayList<>();

        public MyColorImageSave_Adapter(FragmentManager fgm) {
            super(fgm);
            td_titles.add("InComplete");
            td_titles.add("Complete");
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the incomplete list and 1 the complete list; the null branch is never
            // reached while the count stays 2.
            if (position == 0)
                return new BTR_FragmentNumberLocal_Incomplite();
            else if (position == 1)
                return new BTR_FragmentNumberLocal();

            else
                return null;
        }

        @Override
        public int getCount() {
            return td_titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return td_titles.get(position);
        }
    }


}
