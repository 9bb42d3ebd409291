/*
 * Wraps the watermark picker window layout, holding its LinearLayout root, the group_tabs
 * TabLayout from the Material Components library and the watermark_list RecyclerView. inflate
 * delivers the root to bind, which looks up group_tabs and then watermark_list and builds the
 * holder only when both exist.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: fields are final and set once; getRoot returns the same LinearLayout on every
 * call.
 */
public final class WindowWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout groupTabs;

  @NonNull
  public final RecyclerView watermarkList;

  private WindowWatermarkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout groupTabs,
      @NonNull RecyclerView watermarkList) {
    this.rootView = rootView;
    this.groupTabs = groupTabs;
    this.watermarkList = watermarkList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView throws NullPointerException before any
    // lookup.
    View root = inflater.inflate(R.layout.window_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_tabs;
      TabLayout groupTabs = ViewBindings.findChildViewById(rootView, id);
      if (groupTabs == null) {
        break missingId;
      }

      // A null here means group_tabs was found; the exception then names watermark_list.
      id = R.id.watermark_list;
      RecyclerView watermarkList = ViewBindings.findChildViewById(rootView, id);
      if (watermarkList == null) {
        break missingId;
      }

      return new WindowWatermarkBinding((LinearLayout) rootView, groupTabs, watermarkList);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
