/*
 * Wraps the address format row layout, holding its LinearLayout root and the addressFormat
 * TextView. The one-argument inflate delegates with no parent; the three-argument one inflates,
 * optionally attaches, then hands the root to bind, which performs the single ID lookup.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds item_location_format: one address format.
 */
public final class ItemLocationFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressFormat;

  private ItemLocationFormatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressFormat) {
    this.rootView = rootView;
    this.addressFormat = addressFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added with addView instead, and
    // this method can still pass the inflated root itself to bind rather than the parent.
    View root = inflater.inflate(R.layout.item_location_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationFormatBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, break leaves id set to R.id.addressFormat so the exception text can
    // name it.
    missingId: {
      id = R.id.addressFormat;
      TextView addressFormat = ViewBindings.findChildViewById(rootView, id);
      if (addressFormat == null) {
        break missingId;
      }

      return new ItemLocationFormatBinding((LinearLayout) rootView, addressFormat);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
