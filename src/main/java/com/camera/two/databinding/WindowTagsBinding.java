/*
 * Binds the window_tags layout: a ConstraintLayout root holding a ViewPager2 and a TabLayout,
 * looked up by id. inflate builds the tree and passes it to bind, which returns a complete binding
 * or throws on the first absent id. Nothing here connects the tabs to the pages.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.two.R;
import com.google.android.material.tabs.TabLayout;

public final class WindowTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 toTagsGroupPages;

  @NonNull
  public final TabLayout toTagsGroupTabs;

  private WindowTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 toTagsGroupPages, @NonNull TabLayout toTagsGroupTabs) {
    this.rootView = rootView;
    this.toTagsGroupPages = toTagsGroupPages;
    this.toTagsGroupTabs = toTagsGroupTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTagsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.to_TagsGroupPages;
      // The view under to_TagsGroupPages must be a ViewPager2, otherwise this assignment throws
      // ClassCastException. A view that is absent leads to the NullPointerException below instead.
      ViewPager2 toTagsGroupPages = ViewBindings.findChildViewById(rootView, id);
      if (toTagsGroupPages == null) {
        break missingId;
      }

      id = R.id.to_TagsGroupTabs;
      TabLayout toTagsGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (toTagsGroupTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout. Both
      // children are non-null here.
      return new WindowTagsBinding((ConstraintLayout) rootView, toTagsGroupPages,
          toTagsGroupTabs);
    }
    // For example, if to_TagsGroupTabs is missing, id holds that id and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
