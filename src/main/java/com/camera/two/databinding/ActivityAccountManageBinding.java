/*
 * Binds the activity_account_manage layout to eight typed child views plus its root. Both inflate
 * overloads inflate the layout and pass the result to bind. bind resolves the children one by one
 * and either returns a holder with all of them set or throws a NullPointerException naming the
 * first id it could not find. Three children are ShadowLayout and one is a FixShadowLayout, and
 * the lookup results are assigned to those types. The layout must therefore use exactly those
 * classes at these ids.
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

import com.answer.sdk.component.view.shadow.FixShadowLayout;
import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class ActivityAccountManageBinding implements ViewBinding {
  /**
   * No public field refers to the root; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixShadowLayout accountContainer;

  @NonNull
  public final ShadowLayout accountOption;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout eliminate;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ShadowLayout logout;

  @NonNull
  public final TextView nickName;

  /**
   * Reached only from bind, after every view has been checked. Argument order must match the
   * parameter order, because the three ShadowLayout arguments, and the two ImageView ones, would
   * swap silently.
   */
  private ActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixShadowLayout accountContainer, @NonNull ShadowLayout accountOption,
      @NonNull ImageView avatar, @NonNull ImageView back, @NonNull ShadowLayout eliminate,
      @NonNull FrameLayout feedContainer, @NonNull ShadowLayout logout, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountOption = accountOption;
    this.avatar = avatar;
    this.back = back;
    this.eliminate = eliminate;
    this.feedContainer = feedContainer;
    this.logout = logout;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that bind receives
    // the inflated root, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks fixes which id gets reported: if both avatar and logout are absent,
    // id still equals R.id.avatar when the block is left.
    missingId: {
      id = R.id.account_container;
      FixShadowLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.account_option;
      ShadowLayout accountOption = ViewBindings.findChildViewById(rootView, id);
      if (accountOption == null) {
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

      id = R.id.eliminate;
      ShadowLayout eliminate = ViewBindings.findChildViewById(rootView, id);
      if (eliminate == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.logout;
      ShadowLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAccountManageBinding((ConstraintLayout) rootView, accountContainer,
          accountOption, avatar, back, eliminate, feedContainer, logout, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
