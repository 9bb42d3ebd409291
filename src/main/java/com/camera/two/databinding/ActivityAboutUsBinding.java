/*
 * Binds the activity_about_us layout to typed view references, so callers reach its views without
 * doing their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only once all of them
 * are found. The first absent view aborts binding with a NullPointerException that names its id.
 * The holder keeps its root and eleven final view fields.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public main field refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ICP;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contactUsEmail;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView privacyCenter;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView userPact;

  /**
   * Only bind calls this, and only after each view has been found. The arguments are positional,
   * so swapping two views of the same type here or in bind still compiles but binds the wrong view
   * to a field.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ICP,
      @NonNull TextView appName, @NonNull ImageView back, @NonNull TextView contactUsEmail,
      @NonNull FrameLayout feedContainer, @NonNull ImageView logo, @NonNull ConstraintLayout main,
      @NonNull TextView privacyCenter, @NonNull TextView privacyPolicy,
      @NonNull LinearLayout time, @NonNull TextView userPact) {
    this.rootView = rootView;
    this.ICP = ICP;
    this.appName = appName;
    this.back = back;
    this.contactUsEmail = contactUsEmail;
    this.feedContainer = feedContainer;
    this.logo = logo;
    this.main = main;
    this.privacyCenter = privacyCenter;
    this.privacyPolicy = privacyPolicy;
    this.time = time;
    this.userPact = userPact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, and bind gets that root. With attachToParent true the parent
    // must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so id holds the view that was not found when the
    // block is left. Checks stop at the first gap: if both back and logo are absent, the error
    // names back.
    missingId: {
      id = R.id.ICP;
      LinearLayout ICP = ViewBindings.findChildViewById(rootView, id);
      if (ICP == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_us_email;
      TextView contactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmail == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it can never be reported missing.
      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.privacy_center;
      TextView privacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (privacyCenter == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_pact;
      TextView userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ICP, appName, back,
          contactUsEmail, feedContainer, logo, main, privacyCenter, privacyPolicy, time, userPact);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
