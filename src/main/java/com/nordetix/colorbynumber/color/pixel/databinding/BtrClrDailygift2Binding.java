/*
 * Binds the views of layout btr_clr_dailygift2 to typed fields, so callers reach each child
 * directly instead of searching the tree. Use either inflate method to inflate the layout and bind
 * it, or call bind on a tree that already exists. bind finds every child in a fixed order, stops
 * at the first one that is missing, and reports it by resource name. Only the private constructor,
 * called at the end of a successful bind, creates instances, so a binding that exists always holds
 * every view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrDailygift2Binding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, so the layout's top-level element must
   * be a RelativeLayout or bind throws ClassCastException. getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor. bind builds no instance while any
   * lookup returns null, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final ImageView btrback;

  @NonNull
  public final TextView btrbtrtext;

  @NonNull
  public final TextView btrfreedailyTxt;

  @NonNull
  public final ImageView btrimageViewResultdaily;

  @NonNull
  public final LottieAnimationView btrimggift;

  @NonNull
  public final ImageView btrivBack;

  @NonNull
  public final LottieAnimationView btrivProgress;

  @NonNull
  public final ImageView btrivSlownet;

  @NonNull
  public final ImageView btrivTimerGif;

  /**
   * Holds the root view itself, not a separately found child, so it and getRoot() return the same
   * object and changes through either affect one view.
   */
  @NonNull
  public final RelativeLayout btrllMain;

  @NonNull
  public final LinearLayout btrllSlownet;

  @NonNull
  public final ProgressBar btrpbProgress13;

  @NonNull
  public final TextView btrprogressTv;

  @NonNull
  public final RecyclerView btrrecycleDaily;

  @NonNull
  public final RelativeLayout btrrlOfftime;

  @NonNull
  public final RelativeLayout btrrlTime;

  @NonNull
  public final RelativeLayout btrrlTodayimg;

  @NonNull
  public final RelativeLayout btrtimerText;

  @NonNull
  public final RoundedImageView btrtopImge;

  @NonNull
  public final TextView btrtvDate;

  @NonNull
  public final TextView btrtvDigittext;

  @NonNull
  public final TextView btrtvMonth;

  @NonNull
  public final RelativeLayout dailyrelative;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout prifile;

  @NonNull
  public final RelativeLayout rlBookItemContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDigittext1;

  @NonNull
  public final RelativeLayout txt;

  /**
   * Stores the references as given, without checks. Its only caller is bind, after every lookup
   * has succeeded.
   */
  private BtrClrDailygift2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView btnImport, @NonNull ImageView btrback, @NonNull TextView btrbtrtext,
      @NonNull TextView btrfreedailyTxt, @NonNull ImageView btrimageViewResultdaily,
      @NonNull LottieAnimationView btrimggift, @NonNull ImageView btrivBack,
      @NonNull LottieAnimationView btrivProgress, @NonNull ImageView btrivSlownet,
      @NonNull ImageView btrivTimerGif, @NonNull RelativeLayout btrllMain,
      @NonNull LinearLayout btrllSlownet, @NonNull ProgressBar btrpbProgress13,
      @NonNull TextView btrprogressTv, @NonNull RecyclerView btrrecycleDaily,
      @NonNull RelativeLayout btrrlOfftime, @NonNull RelativeLayout btrrlTime,
      @NonNull RelativeLayout btrrlTodayimg, @NonNull RelativeLayout btrtimerText,
      @NonNull RoundedImageView btrtopImge, @NonNull TextView btrtvDate,
      @NonNull TextView btrtvDigittext, @NonNull TextView btrtvMonth,
      @NonNull RelativeLayout dailyrelative, @NonNull RelativeLayout header,
      @NonNull ImageView ivPremium, @NonNull ImageView mainImage,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout prifile,
      @NonNull RelativeLayout rlBookItemContainer, @NonNull TextView text1,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout top, @NonNull RelativeLayout top1,
      @NonNull TextView tvDay, @NonNull TextView tvDigittext1, @NonNull RelativeLayout txt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnImport = btnImport;
    this.btrback = btrback;
    this.btrbtrtext = btrbtrtext;
    this.btrfreedailyTxt = btrfreedailyTxt;
    this.btrimageViewResultdaily = btrimageViewResultdaily;
    this.btrimggift = btrimggift;
    this.btrivBack = btrivBack;
    this.btrivProgress = btrivProgress;
    this.btrivSlownet = btrivSlownet;
    this.btrivTimerGif = btrivTimerGif;
    this.btrllMain = btrllMain;
    this.btrllSlownet = btrllSlownet;
    this.btrpbProgress13 = btrpbProgress13;
    this.btrprogressTv = btrprogressTv;
    this.btrrecycleDaily = btrrecycleDaily;
    this.btrrlOfftime = btrrlOfftime;
    this.btrrlTime = btrrlTime;
    this.btrrlTodayimg = btrrlTodayimg;
    this.btrtimerText = btrtimerText;
    this.btrtopImge = btrtopImge;
    this.btrtvDate = btrtvDate;
    this.btrtvDigittext = btrtvDigittext;
    this.btrtvMonth = btrtvMonth;
    this.dailyrelative = dailyrelative;
    this.header = header;
    this.ivPremium = ivPremium;
    this.mainImage = mainImage;
    this.mainLayout = mainLayout;
    this.prifile = prifile;
    this.rlBookItemContainer = rlBookItemContainer;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.top = top;
    this.top1 = top1;
    this.tvDay = tvDay;
    this.tvDigittext1 = tvDigittext1;
    this.txt = txt;
  }

  /**
   * For a binding made by inflate, this is the freshly inflated view, whether or not it was added
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout parameters for the root, so the root
   * element's layout attributes take effect only when the caller adds it to a container with its
   * own parameters.
   */
  @NonNull
  public static BtrClrDailygift2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrDailygift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit that parent. Attaching is
    // still false here, so inflate returns the inflated view rather than the parent, and bind
    // receives that view.
    View root = inflater.inflate(R.layout.btr_clr_dailygift2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. When it is false, the caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and whose descendants carry the required ids,
   * not only on one from inflate. findViewById's generic result is cast on assignment, so a view
   * of the wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BtrClrDailygift2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every successful path returns from inside this block, so reaching its end means a break
    // happened and id still holds the failed lookup. For example, if back_icon is found but
    // btn_import is not, the loop breaks with id equal to R.id.btn_import, and no later lookups
    // run.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_import;
      TextView btnImport = rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btrback;
      ImageView btrback = rootView.findViewById(id);
      if (btrback == null) {
        break missingId;
      }

      id = R.id.btrbtrtext;
      TextView btrbtrtext = rootView.findViewById(id);
      if (btrbtrtext == null) {
        break missingId;
      }

      id = R.id.btrfreedaily_txt;
      TextView btrfreedailyTxt = rootView.findViewById(id);
      if (btrfreedailyTxt == null) {
        break missingId;
      }

      id = R.id.btrimageViewResultdaily;
      ImageView btrimageViewResultdaily = rootView.findViewById(id);
      if (btrimageViewResultdaily == null) {
        break missingId;
      }

      id = R.id.btrimggift;
      LottieAnimationView btrimggift = rootView.findViewById(id);
      if (btrimggift == null) {
        break missingId;
      }

      id = R.id.btriv_back;
      ImageView btrivBack = rootView.findViewById(id);
      if (btrivBack == null) {
        break missingId;
      }

      id = R.id.btrivProgress;
      LottieAnimationView btrivProgress = rootView.findViewById(id);
      if (btrivProgress == null) {
        break missingId;
      }

      id = R.id.btrivSlownet;
      ImageView btrivSlownet = rootView.findViewById(id);
      if (btrivSlownet == null) {
        break missingId;
      }

      id = R.id.btrivTimer_gif;
      ImageView btrivTimerGif = rootView.findViewById(id);
      if (btrivTimerGif == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the argument itself. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout btrllMain = (RelativeLayout) rootView;

      id = R.id.btrllSlownet;
      LinearLayout btrllSlownet = rootView.findViewById(id);
      if (btrllSlownet == null) {
        break missingId;
      }

      id = R.id.btrpb_progress13;
      ProgressBar btrpbProgress13 = rootView.findViewById(id);
      if (btrpbProgress13 == null) {
        break missingId;
      }

      id = R.id.btrprogress_tv;
      TextView btrprogressTv = rootView.findViewById(id);
      if (btrprogressTv == null) {
        break missingId;
      }

      id = R.id.btrrecycleDaily;
      RecyclerView btrrecycleDaily = rootView.findViewById(id);
      if (btrrecycleDaily == null) {
        break missingId;
      }

      id = R.id.btrrl_offtime;
      RelativeLayout btrrlOfftime = rootView.findViewById(id);
      if (btrrlOfftime == null) {
        break missingId;
      }

      id = R.id.btrrl_time;
      RelativeLayout btrrlTime = rootView.findViewById(id);
      if (btrrlTime == null) {
        break missingId;
      }

      id = R.id.btrrl_todayimg;
      RelativeLayout btrrlTodayimg = rootView.findViewById(id);
      if (btrrlTodayimg == null) {
        break missingId;
      }

      id = R.id.btrtimer_text;
      RelativeLayout btrtimerText = rootView.findViewById(id);
      if (btrtimerText == null) {
        break missingId;
      }

      id = R.id.btrtop_imge;
      RoundedImageView btrtopImge = rootView.findViewById(id);
      if (btrtopImge == null) {
        break missingId;
      }

      id = R.id.btrtv_date;
      TextView btrtvDate = rootView.findViewById(id);
      if (btrtvDate == null) {
        break missingId;
      }

      id = R.id.btrtv_digittext;
      TextView btrtvDigittext = rootView.findViewById(id);
      if (btrtvDigittext == null) {
        break missingId;
      }

      id = R.id.btrtv_Month;
      TextView btrtvMonth = rootView.findViewById(id);
      if (btrtvMonth == null) {
        break missingId;
      }

      id = R.id.dailyrelative;
      RelativeLayout dailyrelative = rootView.findViewById(id);
      if (dailyrelative == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = rootView.findViewById(id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prifile;
      LinearLayout prifile = rootView.findViewById(id);
      if (prifile == null) {
        break missingId;
      }

      id = R.id.rl_book_item_container;
      RelativeLayout rlBookItemContainer = rootView.findViewById(id);
      if (rlBookItemContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      RelativeLayout top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_digittext1;
      TextView tvDigittext1 = rootView.findViewById(id);
      if (tvDigittext1 == null) {
        break missingId;
      }

      id = R.id.txt;
      RelativeLayout txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and btrllMain end up as the same
      // reference.
      return new BtrClrDailygift2Binding((RelativeLayout) rootView, backIcon, btnImport, btrback,
          btrbtrtext, btrfreedailyTxt, btrimageViewResultdaily, btrimggift, btrivBack,
          btrivProgress, btrivSlownet, btrivTimerGif, btrllMain, btrllSlownet, btrpbProgress13,
          btrprogressTv, btrrecycleDaily, btrrlOfftime, btrrlTime, btrrlTodayimg, btrtimerText,
          btrtopImge, btrtvDate, btrtvDigittext, btrtvMonth, dailyrelative, header, ivPremium,
          mainImage, mainLayout, prifile, rlBookItemContainer, text1, toolbar, top, top1, tvDay,
          tvDigittext1, txt);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception: it reaches whoever called bind or inflate, and no
    // binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
