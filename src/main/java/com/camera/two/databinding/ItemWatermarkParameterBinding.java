/*
 * Wraps the watermark parameter row layout, holding its LinearLayout root, the title and value
 * TextViews, the toEdit and visible ImageViews and the valueContainer LinearLayout. bind looks up
 * title, toEdit, value, valueContainer and visible in that order; the first absent one stops the
 * search and its resource name goes into a NullPointerException, otherwise all five go to the
 * private constructor.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds item_watermark_parameter: one watermark parameter row with its show/hide toggle, title and
 * value.
 */
public final class ItemWatermarkParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toEdit;

  @NonNull
  public final TextView value;

  /**
   * Looked up by its own ID, separately from value, so both references are available even if value
   * sits inside it.
   */
  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final ImageView visible;

  private ItemWatermarkParameterBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView toEdit, @NonNull TextView value, @NonNull LinearLayout valueContainer,
      @NonNull ImageView visible) {
    this.rootView = rootView;
    this.title = title;
    this.toEdit = toEdit;
    this.value = value;
    this.valueContainer = valueContainer;
    this.visible = visible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; addView attaches afterwards, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watermark_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkParameterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the whole subtree under the root's children, so views nested at any
    // depth are found, but an ID on the root itself is not.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toEdit;
      ImageView toEdit = ViewBindings.findChildViewById(rootView, id);
      if (toEdit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.visible;
      ImageView visible = ViewBindings.findChildViewById(rootView, id);
      if (visible == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; title and value share a type, so
      // swapping them would compile and silently exchange the fields.
      return new ItemWatermarkParameterBinding((LinearLayout) rootView, title, toEdit, value,
          valueContainer, visible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
