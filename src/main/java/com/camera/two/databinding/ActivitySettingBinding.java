/*
 * Binds the activity_setting layout: a root LinearLayout, two LinearLayouts, six ImageViews, and a
 * toolbar, all exposed as final fields. The inflate overloads build the view tree and pass it to
 * bind. bind resolves every child by id before calling the private constructor, so a binding
 * either has all ten views or is never created. On the first missing id, bind throws a
 * NullPointerException whose message holds that id's resource name.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmPhotograph;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView playSounds;

  @NonNull
  public final LinearLayout resolutionSetting;

  @NonNull
  public final LinearLayout savePath;

  @NonNull
  public final ImageView selectorCheckSettingImg;

  @NonNull
  public final ImageView selfieMirror;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vibration;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmPhotograph, @NonNull ImageView grid, @NonNull LinearLayout main,
      @NonNull ImageView playSounds, @NonNull LinearLayout resolutionSetting,
      @NonNull LinearLayout savePath, @NonNull ImageView selectorCheckSettingImg,
      @NonNull ImageView selfieMirror, @NonNull Toolbar toolbar, @NonNull ImageView vibration) {
    this.rootView = rootView;
    this.confirmPhotograph = confirmPhotograph;
    this.grid = grid;
    this.main = main;
    this.playSounds = playSounds;
    this.resolutionSetting = resolutionSetting;
    this.savePath = savePath;
    this.selectorCheckSettingImg = selectorCheckSettingImg;
    this.selfieMirror = selfieMirror;
    this.toolbar = toolbar;
    this.vibration = vibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the view itself; the
    // attachToParent flag is honoured by addView below. A true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sets id before searching, so when the block is left early, id is the view that
    // came back null.
    missingId: {
      id = R.id.confirm_photograph;
      ImageView confirmPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhotograph == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // main sits between the lookups in field order but involves no search: it is the root cast
      // to LinearLayout, which throws ClassCastException for any other root type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.playSounds;
      ImageView playSounds = ViewBindings.findChildViewById(rootView, id);
      if (playSounds == null) {
        break missingId;
      }

      id = R.id.resolution_setting;
      // Example: if confirm_photograph and grid were found but resolution_setting is missing, the
      // break leaves id as R.id.resolution_setting and the lookups for the later views never run.
      LinearLayout resolutionSetting = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSetting == null) {
        break missingId;
      }

      id = R.id.save_path;
      LinearLayout savePath = ViewBindings.findChildViewById(rootView, id);
      if (savePath == null) {
        break missingId;
      }

      id = R.id.selector_check_setting_img;
      ImageView selectorCheckSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (selectorCheckSettingImg == null) {
        break missingId;
      }

      id = R.id.selfie_mirror;
      ImageView selfieMirror = ViewBindings.findChildViewById(rootView, id);
      if (selfieMirror == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vibration;
      ImageView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and would wire the wrong views to the fields.
      return new ActivitySettingBinding((LinearLayout) rootView, confirmPhotograph, grid, main,
          playSounds, resolutionSetting, savePath, selectorCheckSettingImg, selfieMirror, toolbar,
          vibration);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
