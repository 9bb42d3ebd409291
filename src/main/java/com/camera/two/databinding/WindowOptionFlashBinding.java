/*
 * Inflates or wraps the window_option_flash layout and holds its ShadowLayout root plus three
 * ImageView children in one immutable object. Both inflate overloads end in bind, so bind's
 * lookups and root cast are where a layout that doesn't match these fields fails. The result is
 * only ever built through bind, which means every field is non-null once a binding exists.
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

public final class WindowOptionFlashBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView flashAuto;

  @NonNull
  public final ImageView flashOff;

  @NonNull
  public final ImageView flashTorch;

  private WindowOptionFlashBinding(@NonNull ShadowLayout rootView, @NonNull ImageView flashAuto,
      @NonNull ImageView flashOff, @NonNull ImageView flashTorch) {
    this.rootView = rootView;
    this.flashAuto = flashAuto;
    this.flashOff = flashOff;
    this.flashTorch = flashTorch;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowOptionFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowOptionFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. The addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.window_option_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowOptionFlashBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.flash_auto;
      ImageView flashAuto = ViewBindings.findChildViewById(rootView, id);
      if (flashAuto == null) {
        break missingId;
      }

      id = R.id.flash_off;
      ImageView flashOff = ViewBindings.findChildViewById(rootView, id);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.flash_torch;
      ImageView flashTorch = ViewBindings.findChildViewById(rootView, id);
      if (flashTorch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ShadowLayout. The
      // children may sit at any depth below the root, because each lookup searches inside the
      // root's descendants, skipping the root itself.
      return new WindowOptionFlashBinding((ShadowLayout) rootView, flashAuto, flashOff, flashTorch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
