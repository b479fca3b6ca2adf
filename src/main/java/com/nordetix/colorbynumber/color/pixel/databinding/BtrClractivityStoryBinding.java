/*
 * Binds the btr_clractivity_story layout, whose LinearLayout root holds eight required children,
 * including a Material TabLayout and an AndroidX ViewPager. inflate builds the tree and delegates
 * to bind. bind resolves the children in order and either returns a binding holding all of them or
 * throws for the first missing id. This class only stores references and does not link the tabs to
 * the pager.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityStoryBinding implements ViewBinding {
    public final ImageView btrback;
    public final FrameLayout btrframe;
    public final LinearLayout btrllAdview;
    public final NativeAdLayout btrnativeadcontainer;
    /**
     * btrtabLayout1 and btrviewPager1 are independent references here: nothing in this class sets
     * an adapter or connects one to the other.
     */
    public final TabLayout btrtabLayout1;
    public final ViewPager btrviewPager1;
    public final RelativeLayout header;
    public final ImageView ivPremiumBaner;
    private final LinearLayout rootView;

    /**
     * Private; bind passes the nine views in this parameter order, root first.
     */
    private BtrClractivityStoryBinding(LinearLayout rootView, ImageView btrback, FrameLayout btrframe, LinearLayout btrllAdview, NativeAdLayout btrnativeadcontainer, TabLayout btrtabLayout1, ViewPager btrviewPager1, RelativeLayout header, ImageView ivPremiumBaner) {
        this.rootView = rootView;
        this.btrback = btrback;
        this.btrframe = btrframe;
        this.btrllAdview = btrllAdview;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.btrtabLayout1 = btrtabLayout1;
        this.btrviewPager1 = btrviewPager1;
        this.header = header;
        this.ivPremiumBaner = ivPremiumBaner;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClractivityStoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params and is never attached by the inflater. addView adds
     * the root itself when attachToParent is true, which requires a non-null parent.
     */
    public static BtrClractivityStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.btr_clractivity_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use the generic findViewById, so the type check happens at each assignment. A view
     * of the wrong class under one of these ids throws ClassCastException rather than the
     * missing-view exception.
     */
    public static BtrClractivityStoryBinding bind(View rootView) {
        int id = R.id.btrback;
        ImageView btrback = rootView.findViewById(R.id.btrback);
        if (btrback != null) {
            id = R.id.btrframe;
            FrameLayout btrframe = rootView.findViewById(R.id.btrframe);
            if (btrframe != null) {
                id = R.id.btrllAdview;
                LinearLayout btrllAdview = rootView.findViewById(R.id.btrllAdview);
                if (btrllAdview != null) {
                    id = R.id.btrnativeadcontainer;
                    NativeAdLayout btrnativeadcontainer = rootView.findViewById(R.id.btrnativeadcontainer);
                    if (btrnativeadcontainer != null) {
                        id = R.id.btrtab_layout1;
                        TabLayout btrtabLayout1 = rootView.findViewById(R.id.btrtab_layout1);
                        if (btrtabLayout1 != null) {
                            id = R.id.btrview_pager1;
                            ViewPager btrviewPager1 = rootView.findViewById(R.id.btrview_pager1);
                            if (btrviewPager1 != null) {
                                id = R.id.header;
                                RelativeLayout header = rootView.findViewById(R.id.header);
                                if (header != null) {
                                    // iv_Premium_baner is the eighth and last lookup. The return
                                    // below is reached only when it and the seven before it are
                                    // all non-null.
                                    id = R.id.iv_Premium_baner;
                                    ImageView ivPremiumBaner = rootView.findViewById(R.id.iv_Premium_baner);
                                    if (ivPremiumBaner != null) {
                                        return new BtrClractivityStoryBinding((LinearLayout) rootView, btrback, btrframe, btrllAdview, btrnativeadcontainer, btrtabLayout1, btrviewPager1, header, ivPremiumBaner);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. For example, with both header and
        // iv_Premium_baner absent, id is R.id.header when the chain stops, so only header is
        // named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
