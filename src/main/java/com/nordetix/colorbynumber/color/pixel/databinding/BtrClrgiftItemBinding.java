/*
 * Holds the views of the btr_clrgift_item layout, whose LinearLayout root is exposed twice: as the
 * private root and as btrllMain. bind looks up the three child views by id, reuses the root for
 * btrllMain without a lookup, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrgiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrivHot;

  @NonNull
  public final ImageView btrivIcon;

  /**
   * Refers to the same object as the root returned by getRoot, so changes made through either
   * affect one view.
   */
  @NonNull
  public final LinearLayout btrllMain;

  @NonNull
  public final TextView btrtvname;

  private BtrClrgiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrivHot,
      @NonNull ImageView btrivIcon, @NonNull LinearLayout btrllMain, @NonNull TextView btrtvname) {
    this.rootView = rootView;
    this.btrivHot = btrivHot;
    this.btrivIcon = btrivIcon;
    this.btrllMain = btrllMain;
    this.btrtvname = btrtvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrgiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrgiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.btr_clrgift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrgiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btrivHot;
      ImageView btrivHot = rootView.findViewById(id);
      if (btrivHot == null) {
        break missingId;
      }

      id = R.id.btrivIcon;
      ImageView btrivIcon = rootView.findViewById(id);
      if (btrivIcon == null) {
        break missingId;
      }

      // Taken straight from rootView with no id check, so id is not updated here and a later
      // failure still reports btrtvname.
      LinearLayout btrllMain = (LinearLayout) rootView;

      id = R.id.btrtvname;
      TextView btrtvname = rootView.findViewById(id);
      if (btrtvname == null) {
        break missingId;
      }

      // The first argument and btrllMain are the same cast of rootView; a root that is not a
      // LinearLayout already throws ClassCastException at the earlier cast.
      return new BtrClrgiftItemBinding((LinearLayout) rootView, btrivHot, btrivIcon, btrllMain,
          btrtvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
