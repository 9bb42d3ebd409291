/*
 * Binds the activity_select_photo layout: a ConstraintLayout root holding a RecyclerView, an
 * ImageView, two TextViews, and a nested ConstraintLayout called topBar. inflate produces the view
 * tree and always delegates to bind. bind finds the five children by id and passes them, with the
 * root, to the private constructor. This binding has no main field, so the root is reachable only
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView album;

  @NonNull
  public final ImageView btnToMine;

  @NonNull
  public final TextView choose;

  @NonNull
  public final TextView selectors;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivitySelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView album, @NonNull ImageView btnToMine, @NonNull TextView choose,
      @NonNull TextView selectors, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.album = album;
    this.btnToMine = btnToMine;
    this.choose = choose;
    this.selectors = selectors;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Adding by hand afterwards keeps one path into bind
    // whether or not the root is attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go album, btnToMine, choose, selectors, topBar, and the first null stops the rest.
    // Example: if only selectors is missing, id is R.id.selectors at the break.
    missingId: {
      id = R.id.album;
      RecyclerView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.btnToMine;
      ImageView btnToMine = ViewBindings.findChildViewById(rootView, id);
      if (btnToMine == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.selectors;
      TextView selectors = ViewBindings.findChildViewById(rootView, id);
      if (selectors == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar has the same type as the root but is a separate child found by id, not the root
      // itself.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new ActivitySelectPhotoBinding((ConstraintLayout) rootView, album, btnToMine, choose,
          selectors, topBar);
    }
    // Reached only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
