/*
 * Holds references into the btr_clrdaily_number_calenderview layout, whose root is a CardView. The
 * views are a custom text view, a ProgressBar, an ImageView and a LinearLayout, plus the root. The
 * inflate overloads build the view tree and pass it to bind. bind finds the child views by id in
 * order and fails with a NullPointerException naming the first absent id. llItemContainer is the
 * root cast to CardView, so getRoot and that field return the same view.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdailyNumberCalenderviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BTR_MuseoTextView btrivNewIndicator;

  @NonNull
  public final ProgressBar btrlottiKids;

  @NonNull
  public final ImageView btrrvImageViewResult;

  @NonNull
  public final CardView llItemContainer;

  @NonNull
  public final LinearLayout rlBookItemContainer;

  private BtrClrdailyNumberCalenderviewBinding(@NonNull CardView rootView,
      @NonNull BTR_MuseoTextView btrivNewIndicator, @NonNull ProgressBar btrlottiKids,
      @NonNull ImageView btrrvImageViewResult, @NonNull CardView llItemContainer,
      @NonNull LinearLayout rlBookItemContainer) {
    this.rootView = rootView;
    this.btrivNewIndicator = btrivNewIndicator;
    this.btrlottiKids = btrlottiKids;
    this.btrrvImageViewResult = btrrvImageViewResult;
    this.llItemContainer = llItemContainer;
    this.rlBookItemContainer = rlBookItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrdailyNumberCalenderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrdailyNumberCalenderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.btr_clrdaily_number_calenderview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrdailyNumberCalenderviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks here with id naming it. For example, a missing
    // btrrvImageViewResult leaves two views found and skips the rest.
    missingId: {
      id = R.id.btrivNewIndicator;
      BTR_MuseoTextView btrivNewIndicator = rootView.findViewById(id);
      if (btrivNewIndicator == null) {
        break missingId;
      }

      id = R.id.btrlotti_kids;
      ProgressBar btrlottiKids = rootView.findViewById(id);
      if (btrlottiKids == null) {
        break missingId;
      }

      id = R.id.btrrvImageViewResult;
      ImageView btrrvImageViewResult = rootView.findViewById(id);
      if (btrrvImageViewResult == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so there is no null check; it throws
      // ClassCastException if the root is not a CardView.
      CardView llItemContainer = (CardView) rootView;

      id = R.id.rl_book_item_container;
      LinearLayout rlBookItemContainer = rootView.findViewById(id);
      if (rlBookItemContainer == null) {
        break missingId;
      }

      return new BtrClrdailyNumberCalenderviewBinding((CardView) rootView, btrivNewIndicator,
          btrlottiKids, btrrvImageViewResult, llItemContainer, rlBookItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
