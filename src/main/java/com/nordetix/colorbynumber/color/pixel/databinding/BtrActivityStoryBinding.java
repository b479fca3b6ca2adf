/*
 * Holds typed references to the views of the btr_activity_story layout, whose root is a
 * ScrollView. The two inflate overloads build the view tree from that layout and pass its root to
 * bind, and bind can also be called directly on a tree that already exists. bind looks up ten
 * child views by id in a fixed order and hands them, with the root, to the private constructor. A
 * binding is created only when every view was found; otherwise bind throws and nothing is
 * returned.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class BtrActivityStoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btrbtrtext;

  @NonNull
  public final ImageView btrimg1;

  @NonNull
  public final ImageView btrimg3;

  @NonNull
  public final ImageView btrivBack;

  @NonNull
  public final ImageView btrivColor;

  @NonNull
  public final ImageView btrivDaily;

  @NonNull
  public final ImageView btrivImported;

  @NonNull
  public final ImageView btrivPublish;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView txt1;

  /**
   * Private so that bind is its only caller, which means each argument has already been checked
   * for null.
   */
  private BtrActivityStoryBinding(@NonNull ScrollView rootView, @NonNull TextView btrbtrtext,
      @NonNull ImageView btrimg1, @NonNull ImageView btrimg3, @NonNull ImageView btrivBack,
      @NonNull ImageView btrivColor, @NonNull ImageView btrivDaily,
      @NonNull ImageView btrivImported, @NonNull ImageView btrivPublish,
      @NonNull RelativeLayout header, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btrbtrtext = btrbtrtext;
    this.btrimg1 = btrimg1;
    this.btrimg3 = btrimg3;
    this.btrivBack = btrivBack;
    this.btrivColor = btrivColor;
    this.btrivDaily = btrivDaily;
    this.btrivImported = btrivImported;
    this.btrivPublish = btrivPublish;
    this.header = header;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the layout's root has no parent to take layout
    // params from; the caller adds the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.btr_activity_story, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityStoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first missing view in this order is the one reported: if btrimg1 and txt1 were both
      // absent, the message names btrimg1 and txt1 is never looked up.
      id = R.id.btrbtrtext;
      TextView btrbtrtext = rootView.findViewById(id);
      if (btrbtrtext == null) {
        break missingId;
      }

      id = R.id.btrimg1;
      ImageView btrimg1 = rootView.findViewById(id);
      if (btrimg1 == null) {
        break missingId;
      }

      id = R.id.btrimg3;
      ImageView btrimg3 = rootView.findViewById(id);
      if (btrimg3 == null) {
        break missingId;
      }

      id = R.id.btriv_back;
      ImageView btrivBack = rootView.findViewById(id);
      if (btrivBack == null) {
        break missingId;
      }

      id = R.id.btriv_Color;
      ImageView btrivColor = rootView.findViewById(id);
      if (btrivColor == null) {
        break missingId;
      }

      id = R.id.btriv_daily;
      ImageView btrivDaily = rootView.findViewById(id);
      if (btrivDaily == null) {
        break missingId;
      }

      id = R.id.btriv_imported;
      ImageView btrivImported = rootView.findViewById(id);
      if (btrivImported == null) {
        break missingId;
      }

      id = R.id.btriv_publish;
      ImageView btrivPublish = rootView.findViewById(id);
      if (btrivPublish == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new BtrActivityStoryBinding((ScrollView) rootView, btrbtrtext, btrimg1, btrimg3,
          btrivBack, btrivColor, btrivDaily, btrivImported, btrivPublish, header, txt1);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
