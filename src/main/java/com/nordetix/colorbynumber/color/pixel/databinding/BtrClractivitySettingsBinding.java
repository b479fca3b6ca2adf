/*
 * Binds the btr_clractivity_settings layout to 26 typed, non-null child view references plus its
 * LinearLayout root. Both inflate overloads inflate the layout without letting the inflater attach
 * it, optionally add the root to a parent, and end in bind, so every instance passes the same
 * checks. bind can also be called on a root inflated elsewhere. It looks the children up one at a
 * time in a fixed order and throws on the first absent id, so an instance never exists with a
 * missing view. The class holds no other state and does not follow later changes to the tree.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.R;

/**
 * Each public field is assigned once, by the private constructor that only bind calls, so callers
 * may use every field without a null check. The instance holds strong references to the whole view
 * tree, so keeping it alive also keeps those views in memory.
 */
public final class BtrClractivitySettingsBinding implements ViewBinding {
    /**
     * Typed as a class from this app's BTR_views package. bind casts the looked-up view to it, so
     * a view of another class under btract_toolbar makes bind throw ClassCastException instead of
     * the missing-view exception.
     */
    public final BTR_RecolorToolbar btractToolbar;
    /**
     * The three SwitchButton fields (this one, the next, and btrsbBtnMusic) come from three
     * distinct ids: btrbtrsb_btn, btrbtrsb_btn_sound and btrsb_btn_music. Field names follow the
     * ids with underscores dropped and the following letter capitalised.
     */
    public final SwitchButton btrbtrsbBtn;
    public final SwitchButton btrbtrsbBtnSound;
    public final ImageView btrbuyButton;
    /**
     * The binding gives direct access to both EditText widgets, so their text is read or changed
     * through these references and is not stored by this class.
     */
    public final EditText btredtProfileDesc;
    public final EditText btredtProfileName;
    public final ImageView btrivBack;
    public final LinearLayout btrllAdview;
    public final LinearLayout btrllGeneral;
    public final LinearLayout btrllGeneralMusic;
    public final LinearLayout btrllGeneralNotifications;
    public final LinearLayout btrllGeneralSound;
    public final LinearLayout btrllProfile;
    /**
     * Typed ImageView, unlike the LinearLayout btrll fields around it. bind casts the view found
     * under btrll_profile_pic to ImageView, so that layout element must be an ImageView or a
     * subclass.
     */
    public final ImageView btrllProfilePic;
    public final LinearLayout btrllProfileStyle1;
    /**
     * NativeAdLayout comes from the Facebook Audience Network library imported above. Like the
     * other fields, it is only a reference to the view found in the layout.
     */
    public final NativeAdLayout btrnativeadcontainer;
    public final LinearLayout btrprivicy;
    public final LinearLayout btrrate;
    public final SwitchButton btrsbBtnMusic;
    public final LinearLayout btrsettingsProfileStyle2;
    public final LinearLayout btrshare;
    public final LinearLayout btrtermsOfuse;
    /**
     * bind casts the element under btrtv_general_login to BTR_MuseoTextView, so it must be of that
     * class or a subclass.
     */
    public final BTR_MuseoTextView btrtvGeneralLogin;
    public final LinearLayout premiumbanner;
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * svSettings and topBackground are the last two lookups in bind, so they are checked only
     * after all 24 earlier ids were found.
     */
    public final ScrollView svSettings;
    public final RelativeLayout topBackground;

    /**
     * Private so that bind is the only way to create an instance. It stores its 27 arguments
     * without checks and relies on bind to have rejected nulls.
     */
    private BtrClractivitySettingsBinding(LinearLayout rootView, BTR_RecolorToolbar btractToolbar, SwitchButton btrbtrsbBtn, SwitchButton btrbtrsbBtnSound, ImageView btrbuyButton, EditText btredtProfileDesc, EditText btredtProfileName, ImageView btrivBack, LinearLayout btrllAdview, LinearLayout btrllGeneral, LinearLayout btrllGeneralMusic, LinearLayout btrllGeneralNotifications, LinearLayout btrllGeneralSound, LinearLayout btrllProfile, ImageView btrllProfilePic, LinearLayout btrllProfileStyle1, NativeAdLayout btrnativeadcontainer, LinearLayout btrprivicy, LinearLayout btrrate, SwitchButton btrsbBtnMusic, LinearLayout btrsettingsProfileStyle2, LinearLayout btrshare, LinearLayout btrtermsOfuse, BTR_MuseoTextView btrtvGeneralLogin, LinearLayout premiumbanner, ScrollView svSettings, RelativeLayout topBackground) {
        this.rootView = rootView;
        this.btractToolbar = btractToolbar;
        this.btrbtrsbBtn = btrbtrsbBtn;
        this.btrbtrsbBtnSound = btrbtrsbBtnSound;
        this.btrbuyButton = btrbuyButton;
        this.btredtProfileDesc = btredtProfileDesc;
        this.btredtProfileName = btredtProfileName;
        this.btrivBack = btrivBack;
        this.btrllAdview = btrllAdview;
        this.btrllGeneral = btrllGeneral;
        this.btrllGeneralMusic = btrllGeneralMusic;
        this.btrllGeneralNotifications = btrllGeneralNotifications;
        this.btrllGeneralSound = btrllGeneralSound;
        this.btrllProfile = btrllProfile;
        this.btrllProfilePic = btrllProfilePic;
        this.btrllProfileStyle1 = btrllProfileStyle1;
        this.btrnativeadcontainer = btrnativeadcontainer;
        this.btrprivicy = btrprivicy;
        this.btrrate = btrrate;
        this.btrsbBtnMusic = btrsbBtnMusic;
        this.btrsettingsProfileStyle2 = btrsettingsProfileStyle2;
        this.btrshare = btrshare;
        this.btrtermsOfuse = btrtermsOfuse;
        this.btrtvGeneralLogin = btrtvGeneralLogin;
        this.premiumbanner = premiumbanner;
        this.svSettings = svSettings;
        this.topBackground = topBackground;
    }

    /**
     * Fulfils the ViewBinding contract. The covariant LinearLayout return lets callers use the
     * root as a LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any parent
     * and the returned root is not attached anywhere. The caller has to place getRoot into a
     * window or container itself.
     */
    public static BtrClractivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true and parent is null, this fails at addView with a
     * NullPointerException. With a non-null parent, the root is added as the last child before any
     * lookup runs.
     */
    public static BtrClractivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets LayoutInflater build layout params of
        // the parent's type from the root's attributes without adding the root. Attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.btr_clractivity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when it throws, the root stays attached to parent even
        // though no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids. rootView itself must be a LinearLayout
     * because the constructor call casts it, and that cast happens only after all 26 lookups
     * succeed.
     */
    public static BtrClractivitySettingsBinding bind(View rootView) {
        // id holds the id of the lookup in progress and is updated before each findViewById, so
        // the exception after the chain names exactly the view that was missing.
        int id = R.id.btract_toolbar;
        // findViewById searches rootView and its descendants and returns the first match, so if
        // two views share an id, only that one is bound.
        BTR_RecolorToolbar btractToolbar = (BTR_RecolorToolbar) rootView.findViewById(id);
        if (btractToolbar != null) {
            id = R.id.btrbtrsb_btn;
            SwitchButton btrbtrsbBtn = (SwitchButton) rootView.findViewById(id);
            if (btrbtrsbBtn != null) {
                id = R.id.btrbtrsb_btn_sound;
                SwitchButton btrbtrsbBtnSound = (SwitchButton) rootView.findViewById(id);
                if (btrbtrsbBtnSound != null) {
                    id = R.id.btrbuy_button;
                    ImageView btrbuyButton = (ImageView) rootView.findViewById(id);
                    if (btrbuyButton != null) {
                        id = R.id.btredt_profile_desc;
                        EditText btredtProfileDesc = (EditText) rootView.findViewById(id);
                        if (btredtProfileDesc != null) {
                            id = R.id.btredt_profile_name;
                            EditText btredtProfileName = (EditText) rootView.findViewById(id);
                            if (btredtProfileName != null) {
                                id = R.id.btriv_back;
                                ImageView btrivBack = (ImageView) rootView.findViewById(id);
                                if (btrivBack != null) {
                                    id = R.id.btrllAdview;
                                    LinearLayout btrllAdview = (LinearLayout) rootView.findViewById(id);
                                    if (btrllAdview != null) {
                                        id = R.id.btrll_general;
                                        LinearLayout btrllGeneral = (LinearLayout) rootView.findViewById(id);
                                        if (btrllGeneral != null) {
                                            id = R.id.btrll_general_music;
                                            LinearLayout btrllGeneralMusic = (LinearLayout) rootView.findViewById(id);
                                            if (btrllGeneralMusic != null) {
                                                id = R.id.btrll_general_notifications;
                                                LinearLayout btrllGeneralNotifications = (LinearLayout) rootView.findViewById(id);
                                                if (btrllGeneralNotifications != null) {
                                                    // For example, if the layout lacks
                                                    // btrll_general_sound, the eleven lookups before it
                                                    // succeed, id is set to R.id.btrll_general_sound,
                                                    // and findViewById returns null. The nested ifs then
                                                    // fall through to the throw, and the remaining
                                                    // fourteen lookups are never made.
                                                    id = R.id.btrll_general_sound;
                                                    LinearLayout btrllGeneralSound = (LinearLayout) rootView.findViewById(id);
                                                    if (btrllGeneralSound != null) {
                                                        id = R.id.btrll_profile;
                                                        LinearLayout btrllProfile = (LinearLayout) rootView.findViewById(id);
                                                        if (btrllProfile != null) {
                                                            id = R.id.btrll_profile_pic;
                                                            ImageView btrllProfilePic = (ImageView) rootView.findViewById(id);
                                                            if (btrllProfilePic != null) {
                                                                id = R.id.btrll_profile_style1;
                                                                LinearLayout btrllProfileStyle1 = (LinearLayout) rootView.findViewById(id);
                                                                if (btrllProfileStyle1 != null) {
                                                                    // The ad container is required like every other
                                                                    // child: a layout without btrnativeadcontainer
                                                                    // cannot be bound at all.
                                                                    id = R.id.btrnativeadcontainer;
                                                                    NativeAdLayout btrnativeadcontainer = (NativeAdLayout) rootView.findViewById(id);
                                                                    if (btrnativeadcontainer != null) {
                                                                        id = R.id.btrprivicy;
                                                                        LinearLayout btrprivicy = (LinearLayout) rootView.findViewById(id);
                                                                        if (btrprivicy != null) {
                                                                            id = R.id.btrrate;
                                                                            LinearLayout btrrate = (LinearLayout) rootView.findViewById(id);
                                                                            if (btrrate != null) {
                                                                                id = R.id.btrsb_btn_music;
                                                                                SwitchButton btrsbBtnMusic = (SwitchButton) rootView.findViewById(id);
                                                                                if (btrsbBtnMusic != null) {
                                                                                    id = R.id.btrsettings_profile_style2;
                                                                                    LinearLayout btrsettingsProfileStyle2 = (LinearLayout) rootView.findViewById(id);
                                                                                    if (btrsettingsProfileStyle2 != null) {
                                                                                        id = R.id.btrshare;
                                                                                        LinearLayout btrshare = (LinearLayout) rootView.findViewById(id);
                                                                                        if (btrshare != null) {
                                                                                            id = R.id.btrterms_ofuse;
                                                                                            LinearLayout btrtermsOfuse = (LinearLayout) rootView.findViewById(id);
                                                                                            if (btrtermsOfuse != null) {
                                                                                                id = R.id.btrtv_general_login;
                                                                                                BTR_MuseoTextView btrtvGeneralLogin = (BTR_MuseoTextView) rootView.findViewById(id);
                                                                                                if (btrtvGeneralLogin != null) {
                                                                                                    id = R.id.premiumbanner;
                                                                                                    LinearLayout premiumbanner = (LinearLayout) rootView.findViewById(id);
                                                                                                    if (premiumbanner != null) {
                                                                                                        id = R.id.sv_settings;
                                                                                                        ScrollView svSettings = (ScrollView) rootView.findViewById(id);
                                                                                                        if (svSettings != null) {
                                                                                                            id = R.id.top_background;
                                                                                                            RelativeLayout topBackground = (RelativeLayout) rootView.findViewById(id);
                                                                                                            if (topBackground != null) {
                                                                                                                // This is the only path that returns, and it is
                                                                                                                // reached only when all 26 lookups were non-null.
                                                                                                                // Arguments are positional and many share a type, so
                                                                                                                // swapping two LinearLayout arguments here would
                                                                                                                // still compile but bind the wrong views to those
                                                                                                                // fields.
                                                                                                                return new BtrClractivitySettingsBinding((LinearLayout) rootView, btractToolbar, btrbtrsbBtn, btrbtrsbBtnSound, btrbuyButton, btredtProfileDesc, btredtProfileName, btrivBack, btrllAdview, btrllGeneral, btrllGeneralMusic, btrllGeneralNotifications, btrllGeneralSound, btrllProfile, btrllProfilePic, btrllProfileStyle1, btrnativeadcontainer, btrprivicy, btrrate, btrsbBtnMusic, btrsettingsProfileStyle2, btrshare, btrtermsOfuse, btrtvGeneralLogin, premiumbanner, svSettings, topBackground);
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
                    }
                }
            }
        }
        // getResourceName turns the int id into the package:type/entry form. The message therefore
        // reads "Missing required view with ID: " followed by a name ending in id/top_background,
        // or in whichever id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
