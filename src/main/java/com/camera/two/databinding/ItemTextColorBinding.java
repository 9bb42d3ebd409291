/*
 * Wraps the colour swatch layout, holding the FrameLayout root and the colorItem ImageView, and
 * exposes the root a second time as container. bind performs one lookup, for colorItem, so a
 * failure always names that ID.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds item_text_color: one colour swatch. container is the root itself.
 */
public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorItem;

  /**
   * Same object as rootView, so changes to container's padding, background or selection state
   * apply to the whole swatch.
   */
  @NonNull
  public final FrameLayout container;

  private ItemTextColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView colorItem,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.colorItem = colorItem;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives, so container and getRoot both refer to it whether
    // or not it was attached.
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorItem;
      ImageView colorItem = ViewBindings.findChildViewById(rootView, id);
      if (colorItem == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root cannot be found through its
      // own ID; the cast root is used directly instead.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemTextColorBinding((FrameLayout) rootView, colorItem, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
