/*
 * Builds a holder for the window_option_ratio layout: a ShadowLayout root and four ImageView
 * children, looked up by id. Both inflate overloads pass the fresh view to bind, and bind either
 * returns a fully populated binding or throws. So code holding an instance can use all four fields
 * without null checks.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class WindowOptionRatioBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView aspectRatio11;

  @NonNull
  public final ImageView aspectRatio34;

  @NonNull
  public final ImageView aspectRatio916;

  @NonNull
  public final ImageView aspectRatioFull;

  private WindowOptionRatioBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView aspectRatio11, @NonNull ImageView aspectRatio34,
      @NonNull ImageView aspectRatio916, @NonNull ImageView aspectRatioFull) {
    this.rootView = rootView;
    this.aspectRatio11 = aspectRatio11;
    this.aspectRatio34 = aspectRatio34;
    this.aspectRatio916 = aspectRatio916;
    this.aspectRatioFull = aspectRatioFull;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowOptionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowOptionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_option_ratio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent throws here. With false, the
      // root stays detached and the caller adds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowOptionRatioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both aspectRatio_3_4
      // and aspectRatio_full are absent, only aspectRatio_3_4 is named in the exception.
      id = R.id.aspectRatio_1_1;
      ImageView aspectRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio11 == null) {
        break missingId;
      }

      id = R.id.aspectRatio_3_4;
      ImageView aspectRatio34 = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio34 == null) {
        break missingId;
      }

      id = R.id.aspectRatio_9_16;
      ImageView aspectRatio916 = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio916 == null) {
        break missingId;
      }

      id = R.id.aspectRatio_full;
      ImageView aspectRatioFull = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFull == null) {
        break missingId;
      }

      // All four ImageViews are non-null by this point, which is what backs the @NonNull fields.
      // The cast throws ClassCastException if the layout's root is not a ShadowLayout.
      return new WindowOptionRatioBinding((ShadowLayout) rootView, aspectRatio11, aspectRatio34,
          aspectRatio916, aspectRatioFull);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // com.camera.two:id/aspectRatio_full. That lets the message say which child is absent rather
    // than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
