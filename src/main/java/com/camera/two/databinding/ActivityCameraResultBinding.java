/*
 * Binds the activity_camera_result layout to ten typed views plus its root. Callers inflate
 * through either inflate overload, both of which end in bind, or call bind on an existing root.
 * bind checks nine ids in order and builds the holder only when all are present; otherwise it
 * throws a NullPointerException naming the first missing one. The video field is a Media3
 * PlayerView and picture is an ImageView, both held for the holder's whole life.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

public final class ActivityCameraResultBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; main points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The Media3 PlayerView found at R.id.video; bind attaches no player to it.
   */
  @NonNull
  public final PlayerView video;

  /**
   * Private, so bind is the only way to create an instance. reset, share and title are all
   * TextView, and back, picture and save are all ImageView, so swapping any of them in the call
   * would still compile.
   */
  private ActivityCameraResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout main,
      @NonNull ImageView picture, @NonNull TextView reset, @NonNull ImageView save,
      @NonNull TextView share, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.main = main;
    this.picture = picture;
    this.reset = reset;
    this.save = save;
    this.share = share;
    this.title = title;
    this.topBar = topBar;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take the parent's layout params
    // while inflate still returns the root itself. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with R.id.share absent, back, bottomBar, picture, reset and save pass, then id
    // becomes R.id.share. That lookup gives null, and the block is left with that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Cast instead of looked up, so main can never be the missing id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityCameraResultBinding((ConstraintLayout) rootView, back, bottomBar, main,
          picture, reset, save, share, title, topBar, video);
    }
    // Turns the numeric id into its package:id/entry form so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
