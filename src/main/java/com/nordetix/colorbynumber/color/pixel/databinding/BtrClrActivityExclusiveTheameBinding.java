/*
 * Holds typed references to the views of the btr_clr_activity_exclusive_theame layout, whose root
 * is a LinearLayout. Twenty-five of the fields form five runs of five: blink TextViews,
 * ImageViews, ProgressBars, percentage TextViews and RelativeLayouts. Six single views complete
 * the set: two LinearLayouts, a NativeAdLayout from com.facebook.ads, an ImageView and two
 * RelativeLayouts. The inflate overloads build the tree and pass its root to bind, which looks up
 * all thirty-one child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

/**
 * Every field is final and non-null once constructed, so code holding this binding can use any of
 * the thirty-one views without null checks.
 */
public final class BtrClrActivityExclusiveTheameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blink1st;

  @NonNull
  public final TextView blink2st;

  @NonNull
  public final TextView blink3st;

  @NonNull
  public final TextView blink4st;

  @NonNull
  public final TextView blink5st;

  @NonNull
  public final LinearLayout btrimageBtn1;

  @NonNull
  public final ImageView btrivBanner1;

  @NonNull
  public final ImageView btrivBanner2;

  @NonNull
  public final ImageView btrivIanner3;

  @NonNull
  public final ImageView btrivIbanner4;

  @NonNull
  public final ImageView btrivIbanner5;

  @NonNull
  public final LinearLayout btrllAdview;

  /**
   * Typed as NativeAdLayout from com.facebook.ads, so the layout must declare that class under
   * this id.
   */
  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  /**
   * The first of btrpbProgress, btrtvPercentage and linerProgres carries no 1 suffix, unlike
   * blink1st and btrivBanner1; the others in each run end in 2 to 5.
   */
  @NonNull
  public final ProgressBar btrpbProgress;

  @NonNull
  public final ProgressBar btrpbProgress2;

  @NonNull
  public final ProgressBar btrpbProgress3;

  @NonNull
  public final ProgressBar btrpbProgress4;

  @NonNull
  public final ProgressBar btrpbProgress5;

  @NonNull
  public final TextView btrtvPercentage;

  @NonNull
  public final TextView btrtvPercentage2;

  @NonNull
  public final TextView btrtvPercentage3;

  @NonNull
  public final TextView btrtvPercentage4;

  @NonNull
  public final TextView btrtvPercentage5;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RelativeLayout linerProgres;

  @NonNull
  public final RelativeLayout linerProgres2;

  @NonNull
  public final RelativeLayout linerProgres3;

  @NonNull
  public final RelativeLayout linerProgres4;

  @NonNull
  public final RelativeLayout linerProgres5;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout rlInternet;

  /**
   * Private so that only bind constructs it; the parameters follow the same order as the fields
   * and the lookups, and must stay in step with the call at the end of bind.
   */
  private BtrClrActivityExclusiveTheameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blink1st, @NonNull TextView blink2st, @NonNull TextView blink3st,
      @NonNull TextView blink4st, @NonNull TextView blink5st,
      @NonNull LinearLayout btrimageBtn1, @NonNull ImageView btrivBanner1,
      @NonNull ImageView btrivBanner2, @NonNull ImageView btrivIanner3,
      @NonNull ImageView btrivIbanner4, @NonNull ImageView btrivIbanner5,
      @NonNull LinearLayout btrllAdview, @NonNull NativeAdLayout btrnativeadcontainer,
      @NonNull ProgressBar btrpbProgress, @NonNull ProgressBar btrpbProgress2,
      @NonNull ProgressBar btrpbProgress3, @NonNull ProgressBar btrpbProgress4,
      @NonNull ProgressBar btrpbProgress5, @NonNull TextView btrtvPercentage,
      @NonNull TextView btrtvPercentage2, @NonNull TextView btrtvPercentage3,
      @NonNull TextView btrtvPercentage4, @NonNull TextView btrtvPercentage5,
      @NonNull ImageView imBack, @NonNull RelativeLayout linerProgres,
      @NonNull RelativeLayout linerProgres2, @NonNull RelativeLayout linerProgres3,
      @NonNull RelativeLayout linerProgres4, @NonNull RelativeLayout linerProgres5,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout rlInternet) {
    this.rootView = rootView;
    this.blink1st = blink1st;
    this.blink2st = blink2st;
    this.blink3st = blink3st;
    this.blink4st = blink4st;
    this.blink5st = blink5st;
    this.btrimageBtn1 = btrimageBtn1;
    this.btrivBanner1 = btrivBanner1;
    this.btrivBanner2 = btrivBanner2;
    this.btrivIanner3 = btrivIanner3;
    this.btrivIbanner4 = btrivIbanner4;
    this.btrivIbanner5 = btrivIbanner5;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrpbProgress = btrpbProgress;
    this.btrpbProgress2 = btrpbProgress2;
    this.btrpbProgress3 = btrpbProgress3;
    this.btrpbProgress4 = btrpbProgress4;
    this.btrpbProgress5 = btrpbProgress5;
    this.btrtvPercentage = btrtvPercentage;
    this.btrtvPercentage2 = btrtvPercentage2;
    this.btrtvPercentage3 = btrtvPercentage3;
    this.btrtvPercentage4 = btrtvPercentage4;
    this.btrtvPercentage5 = btrtvPercentage5;
    this.imBack = imBack;
    this.linerProgres = linerProgres;
    this.linerProgres2 = linerProgres2;
    this.linerProgres3 = linerProgres3;
    this.linerProgres4 = linerProgres4;
    this.linerProgres5 = linerProgres5;
    this.relativeTop = relativeTop;
    this.rlInternet = rlInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static BtrClrActivityExclusiveTheameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrActivityExclusiveTheameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.btr_clr_activity_exclusive_theame, parent, false);
    // Attaching is a separate step; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrActivityExclusiveTheameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups begin with the five blink TextViews; since each step sets id before searching, a
      // miss here reports whichever of blink_1st through blink_5st comes first.
      id = R.id.blink_1st;
      TextView blink1st = rootView.findViewById(id);
      if (blink1st == null) {
        break missingId;
      }

      id = R.id.blink_2st;
      TextView blink2st = rootView.findViewById(id);
      if (blink2st == null) {
        break missingId;
      }

      id = R.id.blink_3st;
      TextView blink3st = rootView.findViewById(id);
      if (blink3st == null) {
        break missingId;
      }

      id = R.id.blink_4st;
      TextView blink4st = rootView.findViewById(id);
      if (blink4st == null) {
        break missingId;
      }

      id = R.id.blink_5st;
      TextView blink5st = rootView.findViewById(id);
      if (blink5st == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; if two views share an id, the first
      // one it meets is returned.
      id = R.id.btrimage_btn_1;
      LinearLayout btrimageBtn1 = rootView.findViewById(id);
      if (btrimageBtn1 == null) {
        break missingId;
      }

      id = R.id.btrivBanner_1;
      ImageView btrivBanner1 = rootView.findViewById(id);
      if (btrivBanner1 == null) {
        break missingId;
      }

      id = R.id.btrivBanner_2;
      ImageView btrivBanner2 = rootView.findViewById(id);
      if (btrivBanner2 == null) {
        break missingId;
      }

      id = R.id.btrivIanner_3;
      ImageView btrivIanner3 = rootView.findViewById(id);
      if (btrivIanner3 == null) {
        break missingId;
      }

      id = R.id.btrivIbanner_4;
      ImageView btrivIbanner4 = rootView.findViewById(id);
      if (btrivIbanner4 == null) {
        break missingId;
      }

      id = R.id.btrivIbanner_5;
      ImageView btrivIbanner5 = rootView.findViewById(id);
      if (btrivIbanner5 == null) {
        break missingId;
      }

      id = R.id.btrllAdview;
      LinearLayout btrllAdview = rootView.findViewById(id);
      if (btrllAdview == null) {
        break missingId;
      }

      // If the view with this id is not a NativeAdLayout, assigning the result throws
      // ClassCastException instead of taking the break.
      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      // The five ProgressBars come next; a miss at btrpb_progress3, for example, reports that id
      // even if btrpb_progress4 and btrpb_progress5 are also absent.
      id = R.id.btrpb_progress;
      ProgressBar btrpbProgress = rootView.findViewById(id);
      if (btrpbProgress == null) {
        break missingId;
      }

      id = R.id.btrpb_progress2;
      ProgressBar btrpbProgress2 = rootView.findViewById(id);
      if (btrpbProgress2 == null) {
        break missingId;
      }

      id = R.id.btrpb_progress3;
      ProgressBar btrpbProgress3 = rootView.findViewById(id);
      if (btrpbProgress3 == null) {
        break missingId;
      }

      id = R.id.btrpb_progress4;
      ProgressBar btrpbProgress4 = rootView.findViewById(id);
      if (btrpbProgress4 == null) {
        break missingId;
      }

      id = R.id.btrpb_progress5;
      ProgressBar btrpbProgress5 = rootView.findViewById(id);
      if (btrpbProgress5 == null) {
        break missingId;
      }

      id = R.id.btrtv_percentage;
      TextView btrtvPercentage = rootView.findViewById(id);
      if (btrtvPercentage == null) {
        break missingId;
      }

      id = R.id.btrtv_percentage2;
      TextView btrtvPercentage2 = rootView.findViewById(id);
      if (btrtvPercentage2 == null) {
        break missingId;
      }

      id = R.id.btrtv_percentage3;
      TextView btrtvPercentage3 = rootView.findViewById(id);
      if (btrtvPercentage3 == null) {
        break missingId;
      }

      id = R.id.btrtv_percentage4;
      TextView btrtvPercentage4 = rootView.findViewById(id);
      if (btrtvPercentage4 == null) {
        break missingId;
      }

      id = R.id.btrtv_percentage5;
      TextView btrtvPercentage5 = rootView.findViewById(id);
      if (btrtvPercentage5 == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.liner_progres;
      RelativeLayout linerProgres = rootView.findViewById(id);
      if (linerProgres == null) {
        break missingId;
      }

      id = R.id.liner_progres2;
      RelativeLayout linerProgres2 = rootView.findViewById(id);
      if (linerProgres2 == null) {
        break missingId;
      }

      id = R.id.liner_progres3;
      RelativeLayout linerProgres3 = rootView.findViewById(id);
      if (linerProgres3 == null) {
        break missingId;
      }

      id = R.id.liner_progres4;
      RelativeLayout linerProgres4 = rootView.findViewById(id);
      if (linerProgres4 == null) {
        break missingId;
      }

      id = R.id.liner_progres5;
      RelativeLayout linerProgres5 = rootView.findViewById(id);
      if (linerProgres5 == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      // This is the last of thirty-one lookups; getting past it means every argument to the
      // constructor below is non-null.
      id = R.id.rlInternet;
      RelativeLayout rlInternet = rootView.findViewById(id);
      if (rlInternet == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root other than a LinearLayout throws
      // ClassCastException here even after all thirty-one views were found.
      return new BtrClrActivityExclusiveTheameBinding((LinearLayout) rootView, blink1st, blink2st,
          blink3st, blink4st, blink5st, btrimageBtn1, btrivBanner1, btrivBanner2, btrivIanner3,
          btrivIbanner4, btrivIbanner5, btrllAdview, btrnativeadcontainer, btrpbProgress,
          btrpbProgress2, btrpbProgress3, btrpbProgress4, btrpbProgress5, btrtvPercentage,
          btrtvPercentage2, btrtvPercentage3, btrtvPercentage4, btrtvPercentage5, imBack,
          linerProgres, linerProgres2, linerProgres3, linerProgres4, linerProgres5, relativeTop,
          rlInternet);
    }
    // Reached only by a break, with id set to the first id that returned null; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of inflate or bind need no throws clause and
    // see the failure at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
