/*
 * Holds the two child views of the btr_clritem_achbonus layout, an ImageView and a TextView, under
 * a RelativeLayout root. bind finds both by id and constructs the binding, or throws a
 * NullPointerException naming the first id it cannot find; inflate builds the tree and delegates
 * to bind.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClritemAchbonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btrivBonus;

  @NonNull
  public final TextView btrtvBonus;

  private BtrClritemAchbonusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btrivBonus,
      @NonNull TextView btrtvBonus) {
    this.rootView = rootView;
    this.btrivBonus = btrivBonus;
    this.btrtvBonus = btrtvBonus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClritemAchbonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClritemAchbonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.btr_clritem_achbonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClritemAchbonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btrivBonus;
      ImageView btrivBonus = rootView.findViewById(id);
      if (btrivBonus == null) {
        break missingId;
      }

      id = R.id.btrtvBonus;
      TextView btrtvBonus = rootView.findViewById(id);
      if (btrtvBonus == null) {
        break missingId;
      }

      return new BtrClritemAchbonusBinding((RelativeLayout) rootView, btrivBonus, btrtvBonus);
    }
    // Example: if btrivBonus is found but btrtvBonus is not, id holds R.id.btrtvBonus and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
