/*
 * Wraps the sign-in record row layout, holding its LinearLayout root and two TextViews, getAmount
 * and time. inflate builds the root and passes it to bind, which checks getAmount before time and
 * throws a NullPointerException naming the first one missing.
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
 * Binds item_vip_sign: one sign-in record, its time and the amount received.
 */
public final class ItemVipSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView field, not an accessor method, despite its name; callers read it directly.
   */
  @NonNull
  public final TextView getAmount;

  @NonNull
  public final TextView time;

  private ItemVipSignBinding(@NonNull LinearLayout rootView, @NonNull TextView getAmount,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.getAmount = getAmount;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSignBinding bind(@NonNull View rootView) {
    int id;
    // If getAmount is absent the search stops here, so a missing time view is not reported in the
    // same exception.
    missingId: {
      id = R.id.getAmount;
      TextView getAmount = ViewBindings.findChildViewById(rootView, id);
      if (getAmount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new ItemVipSignBinding((LinearLayout) rootView, getAmount, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
