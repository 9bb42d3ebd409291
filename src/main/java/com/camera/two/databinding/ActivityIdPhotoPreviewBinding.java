/*
 * Gives typed access to the six named views of R.layout.activity_id_photo_preview beneath a
 * LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks the views up one by one, in alphabetical order of their fields, and returns only when
 * every one is found, so no public field of a binding is null. A missing view ends in
 * NullPointerException naming its id.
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
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binds activity_id_photo_preview: the ID photo in a PhotoEditorView, with back, save, and the
 * filter and clothing buttons in the bottom navigation.
 */
public final class ActivityIdPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView clothing;

  @NonNull
  public final TextView filter;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final TextView save;

  /**
   * Private: instances come only from bind, which has checked every argument for null.
   */
  private ActivityIdPhotoPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomNavigation, @NonNull TextView clothing, @NonNull TextView filter,
      @NonNull PhotoEditorView photoEditorView, @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.bottomNavigation = bottomNavigation;
    this.clothing = clothing;
    this.filter = filter;
    this.photoEditorView = photoEditorView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root stays the layout's top view, which
    // bind needs. It is added to parent afterwards, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_id_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the view that was not found. Views are checked in declaration
    // order, so with both filter and save missing the message names filter.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clothing;
      TextView clothing = ViewBindings.findChildViewById(rootView, id);
      if (clothing == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityIdPhotoPreviewBinding((LinearLayout) rootView, back, bottomNavigation,
          clothing, filter, photoEditorView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
