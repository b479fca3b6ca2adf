/*
 * Holds typed, final references to the child views of one layout whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up every
 * child by id in a fixed sequence and stops at the first absent one, throwing NullPointerException
 * with that id's resource name. Only when all are found does it call the private constructor,
 * which just stores each reference. The object keeps no other state and does not change after
 * construction.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrbookSheetExclusiveBinding implements ViewBinding {
  /**
   * The root view that bind received, stored as-is. getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised:
   * btrpb_progress2 becomes btrpbProgress2, and btrivIanner_3 becomes btrivIanner3. Renaming an id
   * in the layout therefore renames the field callers use.
   */
  @NonNull
  public final ImageView blink1st;

  @NonNull
  public final ImageView blink2st;

  @NonNull
  public final ImageView blink3st;

  @NonNull
  public final ImageView blink4st;

  @NonNull
  public final ImageView blink5st;

  @NonNull
  public final LinearLayout btrimageBtn1;

  @NonNull
  public final ImageView btrivBanner1;

  @NonNull
  public final ImageView btrivBanner2;

  /**
   * Spelled exactly as its id btrivIanner_3, while the next two use the Ibanner form. Callers must
   * use these names as they stand.
   */
  @NonNull
  public final ImageView btrivIanner3;

  @NonNull
  public final ImageView btrivIbanner4;

  @NonNull
  public final ImageView btrivIbanner5;

  @NonNull
  public final ImageView btrivImage1;

  @NonNull
  public final ImageView btrivImage2;

  @NonNull
  public final ImageView btrivImage3;

  @NonNull
  public final LinearLayout btrllRefresh;

  /**
   * btrpbProgress, btrtvPercentage and linerProgres have no digit and map to ids without one
   * (btrpb_progress, btrtv_percentage, liner_progres). Their siblings carry 2 to 5 in both the
   * field and the id.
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

  /**
   * Only the reference is stored. This class sets no adapter, layout manager or refresh listener,
   * so the owner has to configure the RecyclerView and the SwipeRefreshLayout below before they do
   * anything.
   */
  @NonNull
  public final RecyclerView btrrecyExclusive;

  @NonNull
  public final RelativeLayout btrrlMainLiniar;

  @NonNull
  public final SwipeRefreshLayout btrslSwiperefresh;

  @NonNull
  public final TextView btrtvCateName;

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
  public final TextView btrtvTotal;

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
  public final LinearLayout more;

  @NonNull
  public final RelativeLayout ralyBlink4st;

  @NonNull
  public final RelativeLayout relaTop1;

  @NonNull
  public final RelativeLayout relay;

  @NonNull
  public final RelativeLayout relay2;

  @NonNull
  public final RelativeLayout relayBlink5st;

  @NonNull
  public final ScrollView scrooll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there. The parameter order must match the argument list in bind's return. Many
   * parameters share a type, so swapping two would still compile but wire the wrong view into a
   * field.
   */
  private BtrClrbookSheetExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blink1st, @NonNull ImageView blink2st, @NonNull ImageView blink3st,
      @NonNull ImageView blink4st, @NonNull ImageView blink5st,
      @NonNull LinearLayout btrimageBtn1, @NonNull ImageView btrivBanner1,
      @NonNull ImageView btrivBanner2, @NonNull ImageView btrivIanner3,
      @NonNull ImageView btrivIbanner4, @NonNull ImageView btrivIbanner5,
      @NonNull ImageView btrivImage1, @NonNull ImageView btrivImage2,
      @NonNull ImageView btrivImage3, @NonNull LinearLayout btrllRefresh,
      @NonNull ProgressBar btrpbProgress, @NonNull ProgressBar btrpbProgress2,
      @NonNull ProgressBar btrpbProgress3, @NonNull ProgressBar btrpbProgress4,
      @NonNull ProgressBar btrpbProgress5, @NonNull RecyclerView btrrecyExclusive,
      @NonNull RelativeLayout btrrlMainLiniar,
      @NonNull SwipeRefreshLayout btrslSwiperefresh, @NonNull TextView btrtvCateName,
      @NonNull TextView btrtvPercentage, @NonNull TextView btrtvPercentage2,
      @NonNull TextView btrtvPercentage3, @NonNull TextView btrtvPercentage4,
      @NonNull TextView btrtvPercentage5, @NonNull TextView btrtvTotal,
      @NonNull RelativeLayout linerProgres, @NonNull RelativeLayout linerProgres2,
      @NonNull RelativeLayout linerProgres3, @NonNull RelativeLayout linerProgres4,
      @NonNull RelativeLayout linerProgres5, @NonNull LinearLayout more,
      @NonNull RelativeLayout ralyBlink4st, @NonNull RelativeLayout relaTop1,
      @NonNull RelativeLayout relay, @NonNull RelativeLayout relay2,
      @NonNull RelativeLayout relayBlink5st, @NonNull ScrollView scrooll, @NonNull TextView tv1,
      @NonNull TextView tv2) {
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
    this.btrivImage1 = btrivImage1;
    this.btrivImage2 = btrivImage2;
    this.btrivImage3 = btrivImage3;
    this.btrllRefresh = btrllRefresh;
    this.btrpbProgress = btrpbProgress;
    this.btrpbProgress2 = btrpbProgress2;
    this.btrpbProgress3 = btrpbProgress3;
    this.btrpbProgress4 = btrpbProgress4;
    this.btrpbProgress5 = btrpbProgress5;
    this.btrrecyExclusive = btrrecyExclusive;
    this.btrrlMainLiniar = btrrlMainLiniar;
    this.btrslSwiperefresh = btrslSwiperefresh;
    this.btrtvCateName = btrtvCateName;
    this.btrtvPercentage = btrtvPercentage;
    this.btrtvPercentage2 = btrtvPercentage2;
    this.btrtvPercentage3 = btrtvPercentage3;
    this.btrtvPercentage4 = btrtvPercentage4;
    this.btrtvPercentage5 = btrtvPercentage5;
    this.btrtvTotal = btrtvTotal;
    this.linerProgres = linerProgres;
    this.linerProgres2 = linerProgres2;
    this.linerProgres3 = linerProgres3;
    this.linerProgres4 = linerProgres4;
    this.linerProgres5 = linerProgres5;
    this.more = more;
    this.ralyBlink4st = ralyBlink4st;
    this.relaTop1 = relaTop1;
    this.relay = relay;
    this.relay2 = relay2;
    this.relayBlink5st = relayBlink5st;
    this.scrooll = scrooll;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact View passed to bind, typed as LinearLayout, rather than a new or wrapped
    // view.
    return rootView;
  }

  @NonNull
  public static BtrClrbookSheetExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams. Use the three-argument form with a parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrbookSheetExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent is used only to build LayoutParams, and the optional addView below does
    // the attaching. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.btr_clrbook_sheet_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrbookSheetExclusiveBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, with id left at the view that was
    // missing. The reported id is the first missing one in this order: if both blink_3st and tv2
    // are absent, the message names blink_3st because its lookup runs first.
    missingId: {
      // findViewById searches rootView and all its descendants, so a match on the root or on any
      // nested child passes the check. If two views share an id, the first one found is taken.
      id = R.id.blink_1st;
      ImageView blink1st = rootView.findViewById(id);
      if (blink1st == null) {
        break missingId;
      }

      id = R.id.blink_2st;
      ImageView blink2st = rootView.findViewById(id);
      if (blink2st == null) {
        break missingId;
      }

      id = R.id.blink_3st;
      ImageView blink3st = rootView.findViewById(id);
      if (blink3st == null) {
        break missingId;
      }

      id = R.id.blink_4st;
      ImageView blink4st = rootView.findViewById(id);
      if (blink4st == null) {
        break missingId;
      }

      id = R.id.blink_5st;
      ImageView blink5st = rootView.findViewById(id);
      if (blink5st == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type. A view of another class under
      // this id throws ClassCastException here rather than counting as missing.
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

      id = R.id.btrivImage_1;
      ImageView btrivImage1 = rootView.findViewById(id);
      if (btrivImage1 == null) {
        break missingId;
      }

      id = R.id.btrivImage_2;
      ImageView btrivImage2 = rootView.findViewById(id);
      if (btrivImage2 == null) {
        break missingId;
      }

      id = R.id.btrivImage_3;
      ImageView btrivImage3 = rootView.findViewById(id);
      if (btrivImage3 == null) {
        break missingId;
      }

      id = R.id.btrllRefresh;
      LinearLayout btrllRefresh = rootView.findViewById(id);
      if (btrllRefresh == null) {
        break missingId;
      }

      // The five progress bars are checked one at a time like every other view. A layout that
      // lacks any one of them fails the whole bind, not just that group.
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

      id = R.id.btrrecy_exclusive;
      RecyclerView btrrecyExclusive = rootView.findViewById(id);
      if (btrrecyExclusive == null) {
        break missingId;
      }

      id = R.id.btrrlMain_liniar;
      RelativeLayout btrrlMainLiniar = rootView.findViewById(id);
      if (btrrlMainLiniar == null) {
        break missingId;
      }

      id = R.id.btrslSwiperefresh;
      SwipeRefreshLayout btrslSwiperefresh = rootView.findViewById(id);
      if (btrslSwiperefresh == null) {
        break missingId;
      }

      id = R.id.btrtv_cate_name;
      TextView btrtvCateName = rootView.findViewById(id);
      if (btrtvCateName == null) {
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

      id = R.id.btrtv_total;
      TextView btrtvTotal = rootView.findViewById(id);
      if (btrtvTotal == null) {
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

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.raly_blink_4st;
      RelativeLayout ralyBlink4st = rootView.findViewById(id);
      if (ralyBlink4st == null) {
        break missingId;
      }

      id = R.id.rela_top1;
      RelativeLayout relaTop1 = rootView.findViewById(id);
      if (relaTop1 == null) {
        break missingId;
      }

      id = R.id.relay;
      RelativeLayout relay = rootView.findViewById(id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.relay_2;
      RelativeLayout relay2 = rootView.findViewById(id);
      if (relay2 == null) {
        break missingId;
      }

      id = R.id.relay_blink_5st;
      RelativeLayout relayBlink5st = rootView.findViewById(id);
      if (relayBlink5st == null) {
        break missingId;
      }

      id = R.id.scrooll;
      ScrollView scrooll = rootView.findViewById(id);
      if (scrooll == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null. The cast requires the
      // layout's root to be a LinearLayout, and the argument order must line up with the
      // constructor's parameters.
      return new BtrClrbookSheetExclusiveBinding((LinearLayout) rootView, blink1st, blink2st,
          blink3st, blink4st, blink5st, btrimageBtn1, btrivBanner1, btrivBanner2, btrivIanner3,
          btrivIbanner4, btrivIbanner5, btrivImage1, btrivImage2, btrivImage3, btrllRefresh,
          btrpbProgress, btrpbProgress2, btrpbProgress3, btrpbProgress4, btrpbProgress5,
          btrrecyExclusive, btrrlMainLiniar, btrslSwiperefresh, btrtvCateName, btrtvPercentage,
          btrtvPercentage2, btrtvPercentage3, btrtvPercentage4, btrtvPercentage5, btrtvTotal,
          linerProgres, linerProgres2, linerProgres3, linerProgres4, linerProgres5, more,
          ralyBlink4st, relaTop1, relay, relay2, relayBlink5st, scrooll, tv1, tv2);
    }
    // getResourceName turns the int id into its full resource name for the message. It runs only
    // on the failure path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly filled binding. The
    // constructor only ever sees a complete set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
