/*
 * Holds typed references to the four child views of the btr_clrietm_glcolor_music layout under a
 * LinearLayout root, one of them a RoundedImageView from the makeramen library. inflate creates
 * the tree and passes it to bind, which finds each view by id in turn. bind returns a binding only
 * if all four exist; otherwise it throws a NullPointerException that names the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrietmGlcolorMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseGL;

  @NonNull
  public final ImageView ivPlayGL;

  /**
   * findViewById is generic, so the assignment in bind casts the view found under rv_bg to
   * RoundedImageView and fails with ClassCastException if the layout declares another type there.
   */
  @NonNull
  public final RoundedImageView rvBg;

  @NonNull
  public final TextView tvTitleGL;

  private BtrClrietmGlcolorMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseGL, @NonNull ImageView ivPlayGL, @NonNull RoundedImageView rvBg,
      @NonNull TextView tvTitleGL) {
    this.rootView = rootView;
    this.ivChooseGL = ivChooseGL;
    this.ivPlayGL = ivPlayGL;
    this.rvBg = rvBg;
    this.tvTitleGL = tvTitleGL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrietmGlcolorMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrietmGlcolorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent leads to an explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.btr_clrietm_glcolor_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrietmGlcolorMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and leaves id set to the id that was not found.
    missingId: {
      id = R.id.ivChooseGL;
      ImageView ivChooseGL = rootView.findViewById(id);
      if (ivChooseGL == null) {
        break missingId;
      }

      id = R.id.ivPlayGL;
      ImageView ivPlayGL = rootView.findViewById(id);
      if (ivPlayGL == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RoundedImageView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tvTitleGL;
      TextView tvTitleGL = rootView.findViewById(id);
      if (tvTitleGL == null) {
        break missingId;
      }

      return new BtrClrietmGlcolorMusicBinding((LinearLayout) rootView, ivChooseGL, ivPlayGL, rvBg,
          tvTitleGL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
