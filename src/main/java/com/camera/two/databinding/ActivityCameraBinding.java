/*
 * Binds the activity_camera layout to 29 typed view fields plus its root. The inflate overloads
 * create the view tree and hand it to bind, which runs 28 id lookups in a fixed order. It returns
 * a filled holder only if every lookup finds a view; the first failure ends binding with a
 * NullPointerException that names that id. The 29th field, main, is the root itself. Besides
 * platform widgets, the holder exposes a CameraView, a VerticalRangeSeekBar and two ShadowLayout
 * views, each typed to the class the layout must use at that id. All fields are final, so a holder
 * keeps the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lihang.ShadowLayout;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IDPhotoIcon;

  @NonNull
  public final TextView addWatermark;

  @NonNull
  public final TextView album;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * If the view at R.id.brightness is of another class, the assignment in bind throws
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final VerticalRangeSeekBar brightness;

  @NonNull
  public final ImageView btTimeLapsePicture;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnRatio;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView btnToMine;

  /**
   * bind only locates this CameraView at R.id.camera; it does nothing to start or configure it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout controllers;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationPrompt;

  /**
   * Not searched for: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView officialWatermarkText;

  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final ShadowLayout pictureSubscript;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final TextView puzzle;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView recordDuration;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final ShadowLayout videoSubscript;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView watermark;

  /**
   * Takes 30 views in the same order as the fields. Many arguments share the TextView, ImageView
   * or ConstraintLayout types, so reordering them here or in the call at the end of bind compiles
   * but binds the wrong view to a field.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IDPhotoIcon,
      @NonNull TextView addWatermark, @NonNull TextView album, @NonNull ConstraintLayout bottomBar,
      @NonNull VerticalRangeSeekBar brightness, @NonNull ImageView btTimeLapsePicture,
      @NonNull ImageView btnFlash, @NonNull ImageView btnRatio, @NonNull ImageView btnSwitch,
      @NonNull ImageView btnToMine, @NonNull CameraView camera,
      @NonNull ConstraintLayout controllers, @NonNull TextView location,
      @NonNull ConstraintLayout locationPrompt, @NonNull ConstraintLayout main,
      @NonNull TextView officialWatermarkText, @NonNull LinearLayout picture,
      @NonNull ShadowLayout pictureSubscript, @NonNull TextView pictureText,
      @NonNull TextView puzzle, @NonNull TextView record, @NonNull TextView recordDuration,
      @NonNull TextView report, @NonNull TextView setting, @NonNull ConstraintLayout topBar,
      @NonNull LinearLayout video, @NonNull ShadowLayout videoSubscript,
      @NonNull TextView videoText, @NonNull TextView watermark) {
    this.rootView = rootView;
    this.IDPhotoIcon = IDPhotoIcon;
    this.addWatermark = addWatermark;
    this.album = album;
    this.bottomBar = bottomBar;
    this.brightness = brightness;
    this.btTimeLapsePicture = btTimeLapsePicture;
    this.btnFlash = btnFlash;
    this.btnRatio = btnRatio;
    this.btnSwitch = btnSwitch;
    this.btnToMine = btnToMine;
    this.camera = camera;
    this.controllers = controllers;
    this.location = location;
    this.locationPrompt = locationPrompt;
    this.main = main;
    this.officialWatermarkText = officialWatermarkText;
    this.picture = picture;
    this.pictureSubscript = pictureSubscript;
    this.pictureText = pictureText;
    this.puzzle = puzzle;
    this.record = record;
    this.recordDuration = recordDuration;
    this.report = report;
    this.setting = setting;
    this.topBar = topBar;
    this.video = video;
    this.videoSubscript = videoSubscript;
    this.videoText = videoText;
    this.watermark = watermark;
  }

  /**
   * The narrowed ConstraintLayout return type lets callers use the root as that type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is not given a container's layout params.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, and not the
    // parent it would otherwise return. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if R.id.album and R.id.watermark are both missing, the first two lookups pass and
    // id is set to R.id.album. That lookup returns null and the block is left with that id, so the
    // message names album and the later gap is never checked.
    missingId: {
      id = R.id.IDPhoto_icon;
      ImageView IDPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (IDPhotoIcon == null) {
        break missingId;
      }

      id = R.id.add_watermark;
      TextView addWatermark = ViewBindings.findChildViewById(rootView, id);
      if (addWatermark == null) {
        break missingId;
      }

      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brightness;
      VerticalRangeSeekBar brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.bt_time_lapse_picture;
      ImageView btTimeLapsePicture = ViewBindings.findChildViewById(rootView, id);
      if (btTimeLapsePicture == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnRatio;
      ImageView btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnToMine;
      ImageView btnToMine = ViewBindings.findChildViewById(rootView, id);
      if (btnToMine == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.controllers;
      ConstraintLayout controllers = ViewBindings.findChildViewById(rootView, id);
      if (controllers == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_prompt;
      ConstraintLayout locationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (locationPrompt == null) {
        break missingId;
      }

      // The cast runs only after the first 14 lookups pass. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, unless a missing view has already ended the
      // block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.official_watermark_text;
      TextView officialWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (officialWatermarkText == null) {
        break missingId;
      }

      id = R.id.picture;
      LinearLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_subscript;
      ShadowLayout pictureSubscript = ViewBindings.findChildViewById(rootView, id);
      if (pictureSubscript == null) {
        break missingId;
      }

      id = R.id.picture_text;
      TextView pictureText = ViewBindings.findChildViewById(rootView, id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.puzzle;
      TextView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordDuration;
      TextView recordDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_subscript;
      ShadowLayout videoSubscript = ViewBindings.findChildViewById(rootView, id);
      if (videoSubscript == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.watermark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only once all 28 lookups returned a view, so no field of the new holder is null.
      return new ActivityCameraBinding((ConstraintLayout) rootView, IDPhotoIcon, addWatermark,
          album, bottomBar, brightness, btTimeLapsePicture, btnFlash, btnRatio, btnSwitch,
          btnToMine, camera, controllers, location, locationPrompt, main, officialWatermarkText,
          picture, pictureSubscript, pictureText, puzzle, record, recordDuration, report, setting,
          topBar, video, videoSubscript, videoText, watermark);
    }
    // Converts the numeric id into its package:id/entry resource name, so the album example above
    // produces a message ending in id/album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
