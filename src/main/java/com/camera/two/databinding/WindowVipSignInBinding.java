/*
 * Wraps the membership sign-in window layout, holding its FrameLayout root, the close ImageView
 * and the vipSignInBt TextView. bind checks close, then vipSignInBt, and builds the holder only
 * when both exist; otherwise it throws a NullPointerException with the first missing resource
 * name.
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
 * Binds window_vip_sign_in: the sign-in button and close.
 */
public final class WindowVipSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView vipSignInBt;

  private WindowVipSignInBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView vipSignInBt) {
    this.rootView = rootView;
    this.close = close;
    this.vipSignInBt = vipSignInBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowVipSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowVipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView below attaches it and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.window_vip_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowVipSignInBinding bind(@NonNull View rootView) {
    int id;
    // With close missing, the search stops at once and vipSignInBt is not checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.vipSignInBt;
      TextView vipSignInBt = ViewBindings.findChildViewById(rootView, id);
      if (vipSignInBt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after both lookups.
      return new WindowVipSignInBinding((FrameLayout) rootView, close, vipSignInBt);
    }
    // getResourceName turns the integer in id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
