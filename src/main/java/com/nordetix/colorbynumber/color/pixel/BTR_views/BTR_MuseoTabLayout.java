/*
 * TabLayout whose tabs use a custom view inflated from btr_clrbook_sheet_tab, giving each tab's
 * text an asset font and the layout's tab text colors. Every tab created through newTab gets this
 * view.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_MuseoTabLayout extends TabLayout {

    public static final String btrsTAG = "MuseoTab";

    /********************************* CONSTRUCTOR *********************************/
    public BTR_MuseoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /********************************* OVERRIDE FUNCTIONS *********************************/
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();

        // set customize tab fonts
        tab.setCustomView(R.layout.btr_clrbook_sheet_tab);
        // The custom layout needs a TextView with id android.R.id.text1, the id TabLayout also
        // looks for to show the tab's text.
        TextView textView = tab.getCustomView().findViewById(android.R.id.text1);

        // A new Typeface is loaded from assets for each tab; unlike the other views here it does
        // not go through FontCache.
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "assets/daily.ttf"));

        if (textView != null) {
            // getTabTextColors carries both the selected and unselected colors, so the custom text
            // still changes with tab selection.
            textView.setTextColor(getTabTextColors());
        }

        return tab;
    }
}
