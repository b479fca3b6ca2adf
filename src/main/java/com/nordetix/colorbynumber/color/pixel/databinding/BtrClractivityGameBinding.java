/*
 * Holds typed references to the views of the btr_clractivity_game layout, so callers can reach
 * them without doing their own lookups. A caller either uses one of the two inflate methods, which
 * both end in bind, or passes an already inflated tree straight to bind. bind looks up each
 * required child by its R.id in a fixed order and stops at the first one it cannot find, reporting
 * that ID by name. Otherwise bind passes every view to the private constructor, which stores each
 * in a final field. The layout's root must be a LinearLayout, because bind casts it to one and
 * also uses it as btrmainSereen.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_GameView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

import io.github.krtkush.lineartimer.LinearTimerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once there
 * and never reassigned, so a binding always points at the views of the tree it was bound to.
 */
public final class BtrClractivityGameBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot. The same object is also stored in
   * btrmainSereen.
   */
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LinearLayout adView;

  @NotNull
  public final ImageView btnHint;

  @NotNull
  public final ImageButton btnTimer;

  @NotNull
  public final ProgressBar btrKvhorizontalProgressViewnm;

  @NotNull
  public final TextView btrKvmtxtPercentagenm;

  @NotNull
  public final LottieAnimationView btrgifProgress;

  @NotNull
  public final ImageView btrivSetting;

  @NotNull
  public final LinearLayout btrllToolbar;

  /**
   * This field is not looked up by ID. bind fills it with the root view itself, so it is the same
   * object as rootView and as getRoot().
   */
  @NotNull
  public final LinearLayout btrmainSereen;

  @NotNull
  public final NativeAdLayout btrnativeadcontainer;

  @NotNull
  public final RelativeLayout btrrlMain;

  @NotNull
  public final RelativeLayout btrrlMenuuuuuuuu;

  @NotNull
  public final TextView btrtvBucket;

  @NotNull
  public final FrameLayout flBottom;

  @NotNull
  public final FrameLayout flBrush;

  @NotNull
  public final FrameLayout flBucket;

  @NotNull
  public final FrameLayout flHint;

  @NotNull
  public final FrameLayout flPaintTool;

  @NotNull
  public final FrameLayout flProgress;

  /**
   * Holds the BTR_GameView found under R.id.gameView. Like every public field here it is final, so
   * callers can change the view's state but cannot swap in another view.
   */
  @NotNull
  public final BTR_GameView gameView;

  @NotNull
  public final GifImageView gifPainting;

  @NotNull
  public final GifImageView gifProgressss;

  @NotNull
  public final ImageView ivBack;

  @NotNull
  public final ImageView ivBrush;

  @NotNull
  public final ImageView ivBucket;

  @NotNull
  public final ImageView ivMusic;

  @NotNull
  public final ImageView ivSound;

  @NotNull
  public final ImageView ivZoomOut;

  @NotNull
  public final LottieAnimationView lavBrush;

  @NotNull
  public final LottieAnimationView lavBucket;

  @NotNull
  public final LottieAnimationView lavFill;

  @NotNull
  public final LottieAnimationView lavPainting;

  @NotNull
  public final LinearTimerView linearTimer;

  @NotNull
  public final LinearLayout llBottom;

  @NotNull
  public final LinearLayout llMemoryError;

  @NotNull
  public final LinearLayout llProgress;

  @NotNull
  public final LinearLayout llSlowNet;

  @NotNull
  public final RelativeLayout rlTimer;

  @NotNull
  public final RecyclerView rvColor;

  @NotNull
  public final TextView tvBrush;

  /**
   * bind assigns the generic findViewById result directly to this narrower type. The layout must
   * therefore declare a BTR_MuseoTextView, or a subclass, under this ID, or the assignment throws
   * ClassCastException.
   */
  @NotNull
  public final BTR_MuseoTextView tvHint;

  @NotNull
  public final BTR_MuseoTextView tvProgress;

  /**
   * Takes the root first and then every child in field order. bind passes its locals by position,
   * so adding, removing or reordering a view means changing this parameter list and the call in
   * bind together.
   */
  private BtrClractivityGameBinding(@NotNull LinearLayout rootView, @NotNull LinearLayout adView,
      @NotNull ImageView btnHint, @NotNull ImageButton btnTimer,
      @NotNull ProgressBar btrKvhorizontalProgressViewnm, @NotNull TextView btrKvmtxtPercentagenm,
      @NotNull LottieAnimationView btrgifProgress, @NotNull ImageView btrivSetting,
      @NotNull LinearLayout btrllToolbar, @NotNull LinearLayout btrmainSereen,
      @NotNull NativeAdLayout btrnativeadcontainer, @NotNull RelativeLayout btrrlMain,
      @NotNull RelativeLayout btrrlMenuuuuuuuu, @NotNull TextView btrtvBucket,
      @NotNull FrameLayout flBottom, @NotNull FrameLayout flBrush, @NotNull FrameLayout flBucket,
      @NotNull FrameLayout flHint, @NotNull FrameLayout flPaintTool, @NotNull FrameLayout flProgress,
      @NotNull BTR_GameView gameView, @NotNull GifImageView gifPainting,
      @NotNull GifImageView gifProgressss, @NotNull ImageView ivBack, @NotNull ImageView ivBrush,
      @NotNull ImageView ivBucket, @NotNull ImageView ivMusic, @NotNull ImageView ivSound,
      @NotNull ImageView ivZoomOut, @NotNull LottieAnimationView lavBrush,
      @NotNull LottieAnimationView lavBucket, @NotNull LottieAnimationView lavFill,
      @NotNull LottieAnimationView lavPainting, @NotNull LinearTimerView linearTimer,
      @NotNull LinearLayout llBottom, @NotNull LinearLayout llMemoryError,
      @NotNull LinearLayout llProgress, @NotNull LinearLayout llSlowNet,
      @NotNull RelativeLayout rlTimer, @NotNull RecyclerView rvColor, @NotNull TextView tvBrush,
      @NotNull BTR_MuseoTextView tvHint, @NotNull BTR_MuseoTextView tvProgress) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnHint = btnHint;
    this.btnTimer = btnTimer;
    this.btrKvhorizontalProgressViewnm = btrKvhorizontalProgressViewnm;
    this.btrKvmtxtPercentagenm = btrKvmtxtPercentagenm;
    this.btrgifProgress = btrgifProgress;
    this.btrivSetting = btrivSetting;
    this.btrllToolbar = btrllToolbar;
    this.btrmainSereen = btrmainSereen;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrrlMain = btrrlMain;
    this.btrrlMenuuuuuuuu = btrrlMenuuuuuuuu;
    this.btrtvBucket = btrtvBucket;
    this.flBottom = flBottom;
    this.flBrush = flBrush;
    this.flBucket = flBucket;
    this.flHint = flHint;
    this.flPaintTool = flPaintTool;
    this.flProgress = flProgress;
    this.gameView = gameView;
    this.gifPainting = gifPainting;
    this.gifProgressss = gifProgressss;
    this.ivBack = ivBack;
    this.ivBrush = ivBrush;
    this.ivBucket = ivBucket;
    this.ivMusic = ivMusic;
    this.ivSound = ivSound;
    this.ivZoomOut = ivZoomOut;
    this.lavBrush = lavBrush;
    this.lavBucket = lavBucket;
    this.lavFill = lavFill;
    this.lavPainting = lavPainting;
    this.linearTimer = linearTimer;
    this.llBottom = llBottom;
    this.llMemoryError = llMemoryError;
    this.llProgress = llProgress;
    this.llSlowNet = llSlowNet;
    this.rlTimer = rlTimer;
    this.rvColor = rvColor;
    this.tvBrush = tvBrush;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BtrClractivityGameBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static BtrClractivityGameBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view itself. With attach set to
    // true, inflate would return the parent instead of the inflated view, and bind would then
    // search and cast the wrong root. A parent, when given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.btr_clractivity_game, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding. If bind then throws for a missing view, the inflated root
    // stays added to parent.
    return bind(root);
  }

  @NotNull
  public static BtrClractivityGameBinding bind(@NotNull View rootView) {
    int id;
    // The label marks a plain block, not a loop. break missingId jumps past the return to the
    // error code after the block.
    missingId: {
      id = R.id.adView;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the tree.
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnHint;
      ImageView btnHint = rootView.findViewById(id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ImageButton btnTimer = rootView.findViewById(id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btrKvhorizontalProgressViewnm;
      ProgressBar btrKvhorizontalProgressViewnm = rootView.findViewById(id);
      if (btrKvhorizontalProgressViewnm == null) {
        break missingId;
      }

      id = R.id.btrKvmtxt_percentagenm;
      TextView btrKvmtxtPercentagenm = rootView.findViewById(id);
      if (btrKvmtxtPercentagenm == null) {
        break missingId;
      }

      id = R.id.btrgifProgress;
      LottieAnimationView btrgifProgress = rootView.findViewById(id);
      if (btrgifProgress == null) {
        break missingId;
      }

      id = R.id.btrivSetting;
      ImageView btrivSetting = rootView.findViewById(id);
      if (btrivSetting == null) {
        break missingId;
      }

      id = R.id.btrllToolbar;
      LinearLayout btrllToolbar = rootView.findViewById(id);
      if (btrllToolbar == null) {
        break missingId;
      }

      // Takes the root itself instead of searching by ID. If rootView is not a LinearLayout, this
      // cast throws ClassCastException before any later view is checked.
      LinearLayout btrmainSereen = (LinearLayout) rootView;

      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      id = R.id.btrrlMain;
      RelativeLayout btrrlMain = rootView.findViewById(id);
      if (btrrlMain == null) {
        break missingId;
      }

      id = R.id.btrrlMenuuuuuuuu;
      RelativeLayout btrrlMenuuuuuuuu = rootView.findViewById(id);
      if (btrrlMenuuuuuuuu == null) {
        break missingId;
      }

      id = R.id.btrtvBucket;
      TextView btrtvBucket = rootView.findViewById(id);
      if (btrtvBucket == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flBrush;
      FrameLayout flBrush = rootView.findViewById(id);
      if (flBrush == null) {
        break missingId;
      }

      id = R.id.flBucket;
      FrameLayout flBucket = rootView.findViewById(id);
      if (flBucket == null) {
        break missingId;
      }

      id = R.id.flHint;
      FrameLayout flHint = rootView.findViewById(id);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.flPaintTool;
      FrameLayout flPaintTool = rootView.findViewById(id);
      if (flPaintTool == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.gameView;
      // BTR_GameView is a project view class. The layout must declare that exact class, or a
      // subclass, under R.id.gameView for this assignment to succeed.
      BTR_GameView gameView = rootView.findViewById(id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.gifPainting;
      GifImageView gifPainting = rootView.findViewById(id);
      if (gifPainting == null) {
        break missingId;
      }

      id = R.id.gifProgressss;
      GifImageView gifProgressss = rootView.findViewById(id);
      if (gifProgressss == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrush;
      ImageView ivBrush = rootView.findViewById(id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.ivBucket;
      ImageView ivBucket = rootView.findViewById(id);
      if (ivBucket == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      ImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.lavBrush;
      LottieAnimationView lavBrush = rootView.findViewById(id);
      if (lavBrush == null) {
        break missingId;
      }

      id = R.id.lavBucket;
      LottieAnimationView lavBucket = rootView.findViewById(id);
      if (lavBucket == null) {
        break missingId;
      }

      id = R.id.lavFill;
      LottieAnimationView lavFill = rootView.findViewById(id);
      if (lavFill == null) {
        break missingId;
      }

      id = R.id.lavPainting;
      LottieAnimationView lavPainting = rootView.findViewById(id);
      if (lavPainting == null) {
        break missingId;
      }

      id = R.id.linearTimer;
      LinearTimerView linearTimer = rootView.findViewById(id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMemoryError;
      LinearLayout llMemoryError = rootView.findViewById(id);
      if (llMemoryError == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llSlowNet;
      LinearLayout llSlowNet = rootView.findViewById(id);
      if (llSlowNet == null) {
        break missingId;
      }

      id = R.id.rlTimer;
      RelativeLayout rlTimer = rootView.findViewById(id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvBrush;
      TextView tvBrush = rootView.findViewById(id);
      if (tvBrush == null) {
        break missingId;
      }

      id = R.id.tvHint;
      BTR_MuseoTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      BTR_MuseoTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The same root object goes in both as
      // rootView and as btrmainSereen.
      return new BtrClractivityGameBinding((LinearLayout) rootView, adView, btnHint, btnTimer,
          btrKvhorizontalProgressViewnm, btrKvmtxtPercentagenm, btrgifProgress, btrivSetting,
          btrllToolbar, btrmainSereen, btrnativeadcontainer, btrrlMain, btrrlMenuuuuuuuu,
          btrtvBucket, flBottom, flBrush, flBucket, flHint, flPaintTool, flProgress, gameView,
          gifPainting, gifProgressss, ivBack, ivBrush, ivBucket, ivMusic, ivSound, ivZoomOut,
          lavBrush, lavBucket, lavFill, lavPainting, linearTimer, llBottom, llMemoryError,
          llProgress, llSlowNet, rlTimer, rvColor, tvBrush, tvHint, tvProgress);
    }
    // Turns the numeric ID left in id into its full resource name for the message. The local named
    // missingId does not clash with the label, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
