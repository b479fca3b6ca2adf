/*
 * Exposes the views of the btr_clrdial_glcolor_music layout: a native ad container, a close
 * ImageView, a GridView and a LinearLayout, under a LinearLayout root. inflate creates the tree
 * and delegates to bind, which checks four ids in order and builds the binding only when all are
 * present. A missing id ends bind with a NullPointerException whose message carries that id's
 * resource name.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrdialGlcolorMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdLayout btrnativeadcontainer;

  @NonNull
  public final ImageView ivClose1GL;

  @NonNull
  public final GridView listMusiclibGL;

  @NonNull
  public final LinearLayout musicads;

  private BtrClrdialGlcolorMusicBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLayout btrnativeadcontainer, @NonNull ImageView ivClose1GL,
      @NonNull GridView listMusiclibGL, @NonNull LinearLayout musicads) {
    this.rootView = rootView;
    this.btrnativeadcontainer = btrnativeadcontainer;
    this.ivClose1GL = ivClose1GL;
    this.listMusiclibGL = listMusiclibGL;
    this.musicads = musicads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtrClrdialGlcolorMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must attach the root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtrClrdialGlcolorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because the inflater never attaches it; addView below runs
    // only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.btr_clrdial_glcolor_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrdialGlcolorMusicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block with id still set; if listMusiclibGL is missing, the
    // ad container and close image were found and musicads is never looked up.
    missingId: {
      id = R.id.btrnativeadcontainer;
      NativeAdLayout btrnativeadcontainer = rootView.findViewById(id);
      if (btrnativeadcontainer == null) {
        break missingId;
      }

      id = R.id.ivClose1GL;
      ImageView ivClose1GL = rootView.findViewById(id);
      if (ivClose1GL == null) {
        break missingId;
      }

      id = R.id.listMusiclibGL;
      GridView listMusiclibGL = rootView.findViewById(id);
      if (listMusiclibGL == null) {
        break missingId;
      }

      id = R.id.musicads;
      LinearLayout musicads = rootView.findViewById(id);
      if (musicads == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new BtrClrdialGlcolorMusicBinding((LinearLayout) rootView, btrnativeadcontainer,
          ivClose1GL, listMusiclibGL, musicads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
