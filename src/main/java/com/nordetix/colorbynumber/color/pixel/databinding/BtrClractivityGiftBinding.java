/*
 * Binds the views of the btr_clractivity_gift layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate methods inflate that layout and hand the result to bind. bind looks up
 * seven children by ID in turn and throws NullPointerException naming the first one that is
 * absent. Otherwise it builds the binding through the private constructor.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordetix.colorbynumber.color.pixel.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BtrClractivityGiftBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final AppBarLayout appBar;

  @NotNull
  public final RecyclerView btrlist;

  @NotNull
  public final LinearLayout btrllAdview;

  @NotNull
  public final NativeAdLayout btrnativeadcontainer;

  @NotNull
  public final TextView btrtvConnection;

  @NotNull
  public final Toolbar toolbar;

  @NotNull
  public final TextView tvTooltitle;

  /**
   * Arguments are matched by position in field order, matching the single call at the end of bind.
   */
  private BtrClractivityGiftBinding(@NotNull LinearLayout rootView, @NotNull AppBarLayout appBar,
      @NotNull RecyclerView btrlist, @NotNull LinearLayout btrllAdview,
      @NotNull NativeAdLayout btrnativeadcontainer, @NotNull TextView btrtvConnection,
      @NotNull Toolbar toolbar, @NotNull TextView tvTooltitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btrlist = btrlist;
    this.btrllAdview = btrllAdview;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.btrtvConnection = btrtvConnection;
    this.toolbar = toolbar;
    this.tvTooltitle = tvTooltitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BtrClractivityGiftBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static BtrClractivityGiftBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the layout's root and not
    // parent. Attaching is done by hand just after, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.btr_clractivity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static BtrClractivityGiftBinding bind(@NotNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first missing ID. For
    // example, a layout lacking R.id.toolbar passes the first five checks, then breaks with id set
    // to R.id.toolbar.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btrlist;
      RecyclerView btrlist = rootView.findViewById(id);
      if (btrlist == null) {
        break missingId;
      }

      id = R.id.btrllAdview;
      LinearLayout btrllAdview = rootView.findViewById(id);
      if (btrllAdview == null) {
        break missingId;
      }

      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      id = R.id.btrtvConnection;
      TextView btrtvConnection = rootView.findViewById(id);
      if (btrtvConnection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTooltitle;
      TextView tvTooltitle = rootView.findViewById(id);
      if (tvTooltitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException,
      // even after all seven children were found.
      return new BtrClractivityGiftBinding((LinearLayout) rootView, appBar, btrlist, btrllAdview,
          btrnativeadcontainer, btrtvConnection, toolbar, tvTooltitle);
    }
    // Runs only after a break. The message carries the resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
