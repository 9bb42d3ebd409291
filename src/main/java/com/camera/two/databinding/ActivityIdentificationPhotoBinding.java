/*
 * Holds typed references to the views of the activity_identification_photo layout, including a
 * CameraView plus flash and switch image views. The inflate overloads create the view tree and
 * pass it to bind, which looks up six required children by id, reuses the root as main, and only
 * then runs the private constructor. A missing child ends bind with a NullPointerException naming
 * that id, so no partly filled binding is ever returned.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityIdentificationPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView record;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null and never
   * change afterwards.
   */
  private ActivityIdentificationPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView btnFlash, @NonNull ImageView btnSwitch,
      @NonNull CameraView camera, @NonNull ConstraintLayout main, @NonNull TextView record,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.btnFlash = btnFlash;
    this.btnSwitch = btnSwitch;
    this.camera = camera;
    this.main = main;
    this.record = record;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identification_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view's id. The order
    // of the checks decides which id is reported when several views are missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.camera;
      // The result is cast to CameraView on assignment, so a view with id camera of another class
      // throws ClassCastException rather than reaching the missing-id message.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // main is the root itself, taken without a lookup; it is the same object that getRoot
      // returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityIdentificationPhotoBinding((ConstraintLayout) rootView, back, btnFlash,
          btnSwitch, camera, main, record, topBar);
    }
    // Example: if btnFlash is not in the layout, id is R.id.btnFlash here and the exception text
    // ends with a resource name of the form package:id/btnFlash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
