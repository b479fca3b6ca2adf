/*
 * Binds the views of the btr_clrdial_glcolor_sound layout to typed fields: a native ad container,
 * a GridView, three ImageViews, a ProgressBar and a LinearLayout named soundads, all under a
 * LinearLayout root. Both inflate overloads end in bind, so a tree inflated either way goes
 * through the same lookup. bind finds each child by ID in a fixed order and builds the object only
 * if all seven are found. The first missing one stops the lookup and is reported by resource name
 * in a NullPointerException. The fields are final, so a binding always refers to the views of the
 * one tree it was built from.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdialGlcolorSoundBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, and typed
     * LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NativeAdLayout btrnativeadcontainer;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final LinearLayout soundads;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private BtrClrdialGlcolorSoundBinding(@NonNull LinearLayout rootView, @NonNull NativeAdLayout btrnativeadcontainer, @NonNull GridView gridView, @NonNull ImageView ivClose, @NonNull ImageView ivSound, @NonNull ImageView ivTitle, @NonNull ProgressBar pbProgress, @NonNull LinearLayout soundads) {
        this.rootView = rootView;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.gridView = gridView;
        this.ivClose = ivClose;
        this.ivSound = ivSound;
        this.ivTitle = ivTitle;
        this.pbProgress = pbProgress;
        this.soundads = soundads;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BtrClrdialGlcolorSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtrClrdialGlcolorSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot fixed at false and attaches by hand afterwards, so the
        // layout's own root is returned rather than the parent. When a parent is given it still
        // supplies layout parameters. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.btr_clrdial_glcolor_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtrClrdialGlcolorSoundBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. Each step overwrites it before its findViewById, so on
        // failure it names the first view not found. Example: if grid_view is absent, id is
        // R.id.grid_view when control leaves the block, and the later checks never run.
        int id;
        missingId: {
            id = R.id.btrnativeadcontainer;
            NativeAdLayout btrnativeadcontainer = (NativeAdLayout) rootView.findViewById(id);
            if (btrnativeadcontainer != null) {
                id = R.id.grid_view;
                GridView gridView = (GridView) rootView.findViewById(id);
                if (gridView != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) rootView.findViewById(id);
                    if (ivClose != null) {
                        id = R.id.ivSound;
                        ImageView ivSound = (ImageView) rootView.findViewById(id);
                        if (ivSound != null) {
                            id = R.id.ivTitle;
                            ImageView ivTitle = (ImageView) rootView.findViewById(id);
                            if (ivTitle != null) {
                                id = R.id.pbProgress;
                                ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
                                if (pbProgress != null) {
                                    id = R.id.soundads;
                                    LinearLayout soundads = (LinearLayout) rootView.findViewById(id);
                                    if (soundads != null) {
                                        // Reached only when all seven lookups returned non-null.
                                        // The cast assumes the layout's root is a LinearLayout and
                                        // throws ClassCastException otherwise.
                                        return new BtrClrdialGlcolorSoundBinding((LinearLayout) rootView, btrnativeadcontainer, gridView, ivClose, ivSound, ivTitle, pbProgress, soundads);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Turns the failing numeric ID into its resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
