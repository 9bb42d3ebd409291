/*
 * Binds the activity_mine layout: text views such as aboutUs, feedback and nickName, image views
 * including avatar and back, and a FrameLayout named feedContainer. Either inflate overload
 * produces the tree and hands it to bind. bind resolves eight children by id, takes the root
 * itself as main, and builds the binding only once all eight are found.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView accountMange;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView interests;

  /**
   * Same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nickName;

  /**
   * Private; called only from bind once all eight lookups have returned non-null views.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView accountMange, @NonNull ImageView avatar, @NonNull ImageView back,
      @NonNull FrameLayout feedContainer, @NonNull TextView feedback, @NonNull ImageView interests,
      @NonNull ConstraintLayout main, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountMange = accountMange;
    this.avatar = avatar;
    this.back = back;
    this.feedContainer = feedContainer;
    this.feedback = feedback;
    this.interests = interests;
    this.main = main;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. parent, if given, only shapes
    // the root's layout params, and addView does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the code breaks out of this block carrying the failing id. Views are
    // checked in the order written, so aboutUs is reported first if several are gone.
    missingId: {
      id = R.id.aboutUs;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountMange;
      TextView accountMange = ViewBindings.findChildViewById(rootView, id);
      if (accountMange == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.interests;
      ImageView interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      // There is no lookup for main: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the seven lookups above have
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      return new ActivityMineBinding((ConstraintLayout) rootView, aboutUs, accountMange, avatar,
          back, feedContainer, feedback, interests, main, nickName);
    }
    // Example: with nickName missing, every earlier check passes, id is R.id.nickName, and the
    // NullPointerException message is "Missing required view with ID: " followed by a name of the
    // form package:id/nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
