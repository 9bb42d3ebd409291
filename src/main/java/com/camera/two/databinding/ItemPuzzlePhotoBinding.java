/*
 * Wraps the puzzle album cell layout, holding its FrameLayout root, the image ImageView and the
 * order TextView. Callers either inflate the layout or pass an existing root to bind; bind looks
 * up image and then order beneath the root and builds the holder only if both exist.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds item_puzzle_photo: a photo in the puzzle album and its place in the picked order.
 */
public final class ItemPuzzlePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView order;

  private ItemPuzzlePhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView order) {
    this.rootView = rootView;
    this.image = image;
    this.order = order;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of that parent's
    // type; addView below does the attaching, and throws on a null parent.
    View root = inflater.inflate(R.layout.item_puzzle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzlePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout; a root of a different type throws
      // ClassCastException.
      return new ItemPuzzlePhotoBinding((FrameLayout) rootView, image, order);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
