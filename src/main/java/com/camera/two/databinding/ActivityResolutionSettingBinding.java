/*
 * Binds the activity_resolution_setting layout to typed fields: the root, three image views each
 * with its own container, and a toolbar. Both inflate methods end in bind, which is the only place
 * that checks that each required view exists. The private constructor just stores what bind found,
 * so every public field is set once and never null. If a lookup fails, bind throws a
 * NullPointerException naming the missing id rather than returning a partly filled binding.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

public final class ActivityResolutionSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes the one root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView common;

  @NonNull
  public final LinearLayout commonContainer;

  @NonNull
  public final ImageView low;

  @NonNull
  public final LinearLayout lowContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView superDefinition;

  @NonNull
  public final LinearLayout superDefinitionContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResolutionSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView common,
      @NonNull LinearLayout commonContainer, @NonNull ImageView low,
      @NonNull LinearLayout lowContainer, @NonNull LinearLayout main,
      @NonNull ImageView superDefinition, @NonNull LinearLayout superDefinitionContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.common = common;
    this.commonContainer = commonContainer;
    this.low = low;
    this.lowContainer = lowContainer;
    this.main = main;
    this.superDefinition = superDefinition;
    this.superDefinitionContainer = superDefinitionContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added by hand below; the parent is
    // still passed so the inflater can build the root's layout params from it. If attachToParent
    // is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_resolution_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips construction and goes straight to the error path. Lookups
    // run in field order, and the first missing view stops the rest.
    missingId: {
      id = R.id.common;
      ImageView common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = R.id.common_container;
      LinearLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      // Example: if common was found but common_container is missing, id holds
      // R.id.common_container at the break, so the exception message names that view.
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.low;
      ImageView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.low_container;
      LinearLayout lowContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowContainer == null) {
        break missingId;
      }

      // A cast rather than a search, so it throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.super_definition;
      ImageView superDefinition = ViewBindings.findChildViewById(rootView, id);
      if (superDefinition == null) {
        break missingId;
      }

      id = R.id.super_definition_container;
      LinearLayout superDefinitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (superDefinitionContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResolutionSettingBinding((LinearLayout) rootView, common, commonContainer,
          low, lowContainer, main, superDefinition, superDefinitionContainer, toolbar);
    }
    // Only reached through a break, so id has always been set; getResourceName turns the int id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
