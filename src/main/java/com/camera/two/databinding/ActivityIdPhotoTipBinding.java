/*
 * Binds the views of the activity_id_photo_tip layout into one object whose final fields hold
 * direct references, so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each required child by id, casts the root to
 * ConstraintLayout and then calls the private constructor. bind can also be called directly on a
 * tree that was inflated elsewhere. No lookup result is stored until every required view has been
 * found, so a binding object either holds all eleven views or is never created.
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
import androidx.viewpager2.widget.ViewPager2;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class ActivityIdPhotoTipBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; the main field below refers to the
   * same object, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout exhibitionContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShadowLayout parameterContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ShadowLayout toIdPhoto;

  @NonNull
  public final ShadowLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private ActivityIdPhotoTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ShadowLayout exhibitionContainer, @NonNull ConstraintLayout main,
      @NonNull ShadowLayout parameterContainer, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull ShadowLayout toIdPhoto,
      @NonNull ShadowLayout topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.exhibitionContainer = exhibitionContainer;
    this.main = main;
    this.parameterContainer = parameterContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toIdPhoto = toIdPhoto;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
    // root's layout attributes, and attaching is done by addView below instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_photo_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdPhotoTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each missing view breaks out with id still holding the id that failed, so the
    // code after the block can name it. The checks run in the order shown, so only the first
    // missing view is reported. For example, if text1 and viewPager are both absent, the break at
    // text1 fires and the message names text1 only.
    missingId: {
      id = R.id.back;
      // The lookup searches below rootView. A view with the right id but a different class fails
      // the implicit cast with ClassCastException instead of taking the missing-view path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exhibition_container;
      ShadowLayout exhibitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionContainer == null) {
        break missingId;
      }

      // The root itself is used for main, so there is no lookup and no null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.parameter_container;
      ShadowLayout parameterContainer = ViewBindings.findChildViewById(rootView, id);
      if (parameterContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.to_id_photo;
      ShadowLayout toIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toIdPhoto == null) {
        break missingId;
      }

      id = R.id.topBar;
      ShadowLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIdPhotoTipBinding((ConstraintLayout) rootView, back, exhibitionContainer,
          main, parameterContainer, text1, text2, text3, text4, toIdPhoto, topBar, viewPager);
    }
    // Example: with text3 absent, id equals R.id.text3 and getResourceName yields a name of the
    // form package:id/text3, giving "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
