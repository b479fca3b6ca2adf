/*
 * Connects the music_dialog layout to code: a FrameLayout root, a FrameLayout child and two
 * TextViews. inflate builds the view tree and bind resolves the three children by ID. Construction
 * only happens once all three are found, so every field is non-null.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetix.colorbynumber.color.pixel.R;

public final class MusicDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout musicCancel;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvText;

  private MusicDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout musicCancel,
      @NonNull TextView tvPer, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.musicCancel = musicCancel;
    this.tvPer = tvPer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw below, skipping later lookups. id then records
    // which of music_cancel, tv_per or tv_text was absent.
    missingId: {
      id = R.id.music_cancel;
      FrameLayout musicCancel = rootView.findViewById(id);
      if (musicCancel == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = rootView.findViewById(id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MusicDialogBinding((FrameLayout) rootView, musicCancel, tvPer, tvText);
    }
    // Reports the first missing view by resource name, so the failing layout entry is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
