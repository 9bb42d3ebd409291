/*
 * Wraps the membership product card layout, holding a FrameLayout root, an inner container
 * LinearLayout and four TextViews for description, name, origPrice and price. bind checks the five
 * IDs in field order and builds the holder only when all are found; the first absent ID ends the
 * search and is named in a NullPointerException. The inflate overloads create the root and
 * delegate to bind.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds item_vip_combo: one membership product card.
 */
public final class ItemVipComboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child LinearLayout found by ID, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView origPrice;

  @NonNull
  public final TextView price;

  private ItemVipComboBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView name, @NonNull TextView origPrice,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.name = name;
    this.origPrice = origPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.item_vip_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipComboBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if description and price are both missing, id equals R.id.description at the first
    // break, so price is never checked and the message names description only.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origPrice;
      TextView origPrice = ViewBindings.findChildViewById(rootView, id);
      if (origPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the NonNull annotations on the
      // fields.
      return new ItemVipComboBinding((FrameLayout) rootView, container, description, name,
          origPrice, price);
    }
    // getResourceName renders the failed ID in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
