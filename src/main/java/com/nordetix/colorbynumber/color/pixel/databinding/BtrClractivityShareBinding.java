/*
 * Binds the btr_clractivity_share layout. inflate creates the view tree from that resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves eleven child views by
 * id and returns them together with the LinearLayout root. Each lookup is checked before the next
 * one runs, so either all eleven fields are set or the call throws naming the first id it could
 * not find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClractivityShareBinding implements ViewBinding {
    /**
     * Typed as a plain LinearLayout, so code using adView can only treat it as a LinearLayout.
     */
    public final LinearLayout adView;
    public final LinearLayout btnShareOpenPublish;
    public final ImageView btrivBack;
    /**
     * All eight ImageView fields are bound by a cast to ImageView. A subclass such as ImageButton
     * under one of these ids still binds, while any other class makes bind throw
     * ClassCastException.
     */
    public final ImageView ibFbMessenger;
    public final ImageView ibInstagram;
    public final ImageView ibOpenin;
    public final ImageView ibSms;
    public final ImageView ibWhatsapp;
    public final ImageView ivNext;
    public final ImageView ivShareImage;
    private final LinearLayout rootView;
    public final LinearLayout shareContainer;

    /**
     * Only bind calls this constructor, after checking every argument for null.
     */
    private BtrClractivityShareBinding(LinearLayout rootView, LinearLayout adView, LinearLayout btnShareOpenPublish, ImageView btrivBack, ImageView ibFbMessenger, ImageView ibInstagram, ImageView ibOpenin, ImageView ibSms, ImageView ibWhatsapp, ImageView ivNext, ImageView ivShareImage, LinearLayout shareContainer) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnShareOpenPublish = btnShareOpenPublish;
        this.btrivBack = btrivBack;
        this.ibFbMessenger = ibFbMessenger;
        this.ibInstagram = ibInstagram;
        this.ibOpenin = ibOpenin;
        this.ibSms = ibSms;
        this.ibWhatsapp = ibWhatsapp;
        this.ivNext = ivNext;
        this.ivShareImage = ivShareImage;
        this.shareContainer = shareContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BtrClractivityShareBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the caller must place getRoot into a window or
        // container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static BtrClractivityShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is forced to false, so the root is added at most once, by the addView below,
        // after layout params for parent were built. A true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.btr_clractivity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BtrClractivityShareBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw can report what was missing. If ib_sms
        // is missing, adView through ib_openin are found, id becomes R.id.ib_sms, and the message
        // names ib_sms.
        int id = R.id.adView;
        LinearLayout adView = (LinearLayout) rootView.findViewById(id);
        if (adView != null) {
            id = R.id.btn_share_open_publish;
            LinearLayout btnShareOpenPublish = (LinearLayout) rootView.findViewById(id);
            if (btnShareOpenPublish != null) {
                id = R.id.btriv_back;
                ImageView btrivBack = (ImageView) rootView.findViewById(id);
                if (btrivBack != null) {
                    id = R.id.ib_fb_messenger;
                    ImageView ibFbMessenger = (ImageView) rootView.findViewById(id);
                    if (ibFbMessenger != null) {
                        id = R.id.ib_instagram;
                        ImageView ibInstagram = (ImageView) rootView.findViewById(id);
                        if (ibInstagram != null) {
                            id = R.id.ib_openin;
                            ImageView ibOpenin = (ImageView) rootView.findViewById(id);
                            if (ibOpenin != null) {
                                id = R.id.ib_sms;
                                ImageView ibSms = (ImageView) rootView.findViewById(id);
                                if (ibSms != null) {
                                    id = R.id.ib_whatsapp;
                                    ImageView ibWhatsapp = (ImageView) rootView.findViewById(id);
                                    if (ibWhatsapp != null) {
                                        id = R.id.ivNext;
                                        ImageView ivNext = (ImageView) rootView.findViewById(id);
                                        if (ivNext != null) {
                                            id = R.id.iv_share_image;
                                            ImageView ivShareImage = (ImageView) rootView.findViewById(id);
                                            if (ivShareImage != null) {
                                                id = R.id.share_container;
                                                LinearLayout shareContainer = (LinearLayout) rootView.findViewById(id);
                                                if (shareContainer != null) {
                                                    // rootView is cast only here, so a root that is not
                                                    // a LinearLayout passes all eleven lookups and then
                                                    // fails with ClassCastException.
                                                    return new BtrClractivityShareBinding((LinearLayout) rootView, adView, btnShareOpenPublish, btrivBack, ibFbMessenger, ibInstagram, ibOpenin, ibSms, ibWhatsapp, ivNext, ivShareImage, shareContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing with the resource name makes a mismatch between layout and binding fail when
        // bind runs, rather than at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
