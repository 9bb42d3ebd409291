/*
 * Gives typed access to five views of R.layout.activity_report under a LinearLayout root: the add
 * and back views, the title, a TabLayout and the parameters RecyclerView. Both inflate overloads
 * end in bind, which looks the views up in the order add, back, parameters, tabs, title. It throws
 * NullPointerException naming the first id it cannot find.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_report: the report kinds as tabs and the rows of the chosen one.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView parameters;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance goes through bind's checks.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView back, @NonNull RecyclerView parameters, @NonNull TabLayout tabs,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.parameters = parameters;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view for bind. With attachToParent true it is
    // added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.parameters;
      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException instead of breaking out.
      RecyclerView parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, add, back, parameters, tabs, title);
    }
    // id still holds the failed lookup, so a layout without tabs reports the tabs id even if title
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
