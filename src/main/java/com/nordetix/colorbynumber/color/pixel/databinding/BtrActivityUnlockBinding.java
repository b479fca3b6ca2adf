/*
 * Holds typed references to the views of the btr_activity_unlock layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes its root to bind, which finds
 * four child views by id in order and gives them, with the root, to the private constructor. If
 * any of them is absent, bind throws instead of returning a partly filled binding.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btrback;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Private, so an instance only comes from bind after all four lookups succeeded.
   */
  private BtrActivityUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView btrback,
      @NonNull TextView firstButton, @NonNull RelativeLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.btrback = btrback;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, which is what
    // bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.btr_activity_unlock, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrActivityUnlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are sought in this order, so with first_button and second_layout both missing, the
      // error names first_button.
      id = R.id.btrback;
      ImageView btrback = rootView.findViewById(id);
      if (btrback == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new BtrActivityUnlockBinding((LinearLayout) rootView, btrback, firstButton,
          firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
