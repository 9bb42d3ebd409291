/*
 * Gives typed access to ten views of R.layout.activity_picture beneath its LinearLayout root.
 * inflate builds the view tree and calls bind, which finds each view below the root by id, in
 * alphabetical order of the fields. bind either constructs the binding with all ten or throws
 * NullPointerException for the first absent id, so a binding never holds a null view. getRoot
 * returns the same root that was passed to bind.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds activity_picture: the picture editor. saveContainer holds the picture (container), its
 * watermark and the text note (editText), and is what gets saved.
 */
public final class ActivityPictureBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView save;

  @NonNull
  public final FrameLayout saveContainer;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView textAnnotation;

  @NonNull
  public final TextView watermark;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView container, @NonNull EditText editText, @NonNull TextView filter,
      @NonNull TextView location, @NonNull TextView save, @NonNull FrameLayout saveContainer,
      @NonNull TextView share, @NonNull TextView textAnnotation, @NonNull TextView watermark) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.editText = editText;
    this.filter = filter;
    this.location = location;
    this.save = save;
    this.saveContainer = saveContainer;
    this.share = share;
    this.textAnnotation = textAnnotation;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root, the view bind
    // expects. Attaching, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view.
    // saveContainer is checked after save and before share, so the first absent one among them is
    // the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      // If the view with this id is of another type, the assignment throws ClassCastException
      // instead of reaching the null check.
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveContainer;
      FrameLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textAnnotation;
      TextView textAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (textAnnotation == null) {
        break missingId;
      }

      id = R.id.watermark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ActivityPictureBinding((LinearLayout) rootView, back, container, editText, filter,
          location, save, saveContainer, share, textAnnotation, watermark);
    }
    // getResourceName gives the package:type/entry form, so a missing editText yields a message
    // ending in id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
