/*
 * Binds the window_option_delay layout, whose root is itself a ShadowLayout holding four
 * ImageViews: delay3, delay5, delay7 and delayClose. inflate builds the tree and passes it to
 * bind, which finds all four views before calling the private constructor, so each field is
 * non-null in any instance. Because the root is a ShadowLayout, getRoot returns that type rather
 * than a platform layout.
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

public final class WindowOptionDelayBinding implements ViewBinding {
  /**
   * A ShadowLayout rather than a platform layout; bind casts the given root to it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView delay3;

  @NonNull
  public final ImageView delay5;

  @NonNull
  public final ImageView delay7;

  @NonNull
  public final ImageView delayClose;

  private WindowOptionDelayBinding(@NonNull ShadowLayout rootView, @NonNull ImageView delay3,
      @NonNull ImageView delay5, @NonNull ImageView delay7, @NonNull ImageView delayClose) {
    this.rootView = rootView;
    this.delay3 = delay3;
    this.delay5 = delay5;
    this.delay7 = delay7;
    this.delayClose = delayClose;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowOptionDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowOptionDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ShadowLayout root itself; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.window_option_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowOptionDelayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order is delay_3, delay_5, delay_7, delay_close. If delay_5 is missing, id stays at
    // R.id.delay_5 and only that name is reported, even if delay_7 is also absent.
    missingId: {
      id = R.id.delay_3;
      ImageView delay3 = ViewBindings.findChildViewById(rootView, id);
      if (delay3 == null) {
        break missingId;
      }

      id = R.id.delay_5;
      ImageView delay5 = ViewBindings.findChildViewById(rootView, id);
      if (delay5 == null) {
        break missingId;
      }

      id = R.id.delay_7;
      ImageView delay7 = ViewBindings.findChildViewById(rootView, id);
      if (delay7 == null) {
        break missingId;
      }

      id = R.id.delay_close;
      ImageView delayClose = ViewBindings.findChildViewById(rootView, id);
      if (delayClose == null) {
        break missingId;
      }

      // ClassCastException results when the root is not a ShadowLayout, even though all four views
      // were found.
      return new WindowOptionDelayBinding((ShadowLayout) rootView, delay3, delay5, delay7,
          delayClose);
    }
    // getResourceName turns the last id tried into its package:type/name form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
