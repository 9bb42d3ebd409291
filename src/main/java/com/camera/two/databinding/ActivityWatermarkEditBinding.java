/*
 * Gives typed access to six views of R.layout.activity_watermark_edit under a LinearLayout root:
 * the anti_counterfeiting switch, back, the RecyclerViews color_list and parameter_list, the
 * preview FrameLayout and save. inflate builds the tree and passes its root to bind. bind finds
 * each view below the root by id and returns a binding only if all six are present; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Fields take camelCase forms of the layout's snake_case ids, so color_list becomes colorList.
 */
public final class ActivityWatermarkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat antiCounterfeiting;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView parameterList;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final TextView save;

  /**
   * Private: only bind constructs a binding, once every view has been found.
   */
  private ActivityWatermarkEditBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat antiCounterfeiting, @NonNull ImageView back,
      @NonNull RecyclerView colorList, @NonNull RecyclerView parameterList,
      @NonNull FrameLayout preview, @NonNull TextView save) {
    this.rootView = rootView;
    this.antiCounterfeiting = antiCounterfeiting;
    this.back = back;
    this.colorList = colorList;
    this.parameterList = parameterList;
    this.preview = preview;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view rather than
    // parent. A requested attach is done below and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_watermark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the missing view. The order runs
    // anti_counterfeiting, back, color_list, parameter_list, preview, save.
    missingId: {
      id = R.id.anti_counterfeiting;
      SwitchCompat antiCounterfeiting = ViewBindings.findChildViewById(rootView, id);
      if (antiCounterfeiting == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.parameter_list;
      RecyclerView parameterList = ViewBindings.findChildViewById(rootView, id);
      if (parameterList == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityWatermarkEditBinding((LinearLayout) rootView, antiCounterfeiting, back,
          colorList, parameterList, preview, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
