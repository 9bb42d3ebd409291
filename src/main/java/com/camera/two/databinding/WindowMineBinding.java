/*
 * Holds typed references to the 23 views of the window_mine layout under a LinearLayout root:
 * seven ConstraintLayouts, seven ImageViews, eight TextViews and one ShadowLayout. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or from bind directly
 * on a tree inflated elsewhere. bind looks up each id in turn and calls the private constructor
 * only when all 23 were found, so no public field is ever null. The first missing id ends it with
 * a NullPointerException naming that id, and all fields are final and set once, tying the binding
 * to one view tree.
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
import com.lihang.ShadowLayout;

public final class WindowMineBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the seven ConstraintLayout fields, along with accountMange, checkVersion, contactUs,
   * suggestionFeedback, toVip and userPact; each is found by its own id in bind, not through the
   * matching image or text field.
   */
  @NonNull
  public final ConstraintLayout aboutUs;

  @NonNull
  public final ImageView aboutUsImage;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView accountManageText;

  @NonNull
  public final ConstraintLayout accountMange;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout checkVersion;

  @NonNull
  public final ImageView checkVersionImage;

  @NonNull
  public final TextView checkVersionText;

  @NonNull
  public final ConstraintLayout contactUs;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final TextView contactUsText;

  /**
   * An ImageView, distinct from the accountMange ConstraintLayout and the accountManageText
   * TextView; each of the three is found by its own id.
   */
  @NonNull
  public final ImageView mineAccountManage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView privacyPolicyImage;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ConstraintLayout suggestionFeedback;

  @NonNull
  public final ConstraintLayout toVip;

  @NonNull
  public final ConstraintLayout userPact;

  @NonNull
  public final ImageView userPactImage;

  @NonNull
  public final TextView userPactText;

  /**
   * The only ShadowLayout in this binding, a view type from the com.lihang library rather than the
   * platform.
   */
  @NonNull
  public final ShadowLayout vipStart;

  @NonNull
  public final TextView vipTitleTex;

  /**
   * Private, so only bind creates instances; the 23 arguments arrive in the order bind found them
   * and are stored unchanged.
   */
  private WindowMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout aboutUs,
      @NonNull ImageView aboutUsImage, @NonNull TextView aboutUsText,
      @NonNull TextView accountManageText, @NonNull ConstraintLayout accountMange,
      @NonNull ImageView avatar, @NonNull ConstraintLayout checkVersion,
      @NonNull ImageView checkVersionImage, @NonNull TextView checkVersionText,
      @NonNull ConstraintLayout contactUs, @NonNull ImageView contactUsImage,
      @NonNull TextView contactUsText, @NonNull ImageView mineAccountManage,
      @NonNull TextView nickName, @NonNull ImageView privacyPolicyImage,
      @NonNull TextView privacyPolicyText, @NonNull ConstraintLayout suggestionFeedback,
      @NonNull ConstraintLayout toVip, @NonNull ConstraintLayout userPact,
      @NonNull ImageView userPactImage, @NonNull TextView userPactText,
      @NonNull ShadowLayout vipStart, @NonNull TextView vipTitleTex) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsImage = aboutUsImage;
    this.aboutUsText = aboutUsText;
    this.accountManageText = accountManageText;
    this.accountMange = accountMange;
    this.avatar = avatar;
    this.checkVersion = checkVersion;
    this.checkVersionImage = checkVersionImage;
    this.checkVersionText = checkVersionText;
    this.contactUs = contactUs;
    this.contactUsImage = contactUsImage;
    this.contactUsText = contactUsText;
    this.mineAccountManage = mineAccountManage;
    this.nickName = nickName;
    this.privacyPolicyImage = privacyPolicyImage;
    this.privacyPolicyText = privacyPolicyText;
    this.suggestionFeedback = suggestionFeedback;
    this.toVip = toVip;
    this.userPact = userPact;
    this.userPactImage = userPactImage;
    this.userPactText = userPactText;
    this.vipStart = vipStart;
    this.vipTitleTex = vipTitleTex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object inflate created; it still has
    // to be added to a container when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static WindowMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; a
    // given parent only provides layout params at this step.
    View root = inflater.inflate(R.layout.window_mine, parent, false);
    // Attaching happens by hand after inflation, so passing true with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static WindowMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order from about_us to vip_title_tex, and each one ends the block on
    // null. Example: if the first 13 views are found but nickName is absent, id holds
    // R.id.nickName when the block is left, and the nine lookups after it never run.
    missingId: {
      id = R.id.about_us;
      ConstraintLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_image;
      ImageView aboutUsImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsImage == null) {
        break missingId;
      }

      id = R.id.about_us_text;
      TextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.account_manage_text;
      TextView accountManageText = ViewBindings.findChildViewById(rootView, id);
      if (accountManageText == null) {
        break missingId;
      }

      id = R.id.accountMange;
      ConstraintLayout accountMange = ViewBindings.findChildViewById(rootView, id);
      if (accountMange == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_version;
      ConstraintLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.check_version_image;
      ImageView checkVersionImage = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionImage == null) {
        break missingId;
      }

      id = R.id.check_version_text;
      TextView checkVersionText = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionText == null) {
        break missingId;
      }

      id = R.id.contact_us;
      ConstraintLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.contact_us_text;
      TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.mine_account_manage;
      ImageView mineAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountManage == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.privacy_policy_image;
      ImageView privacyPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.suggestion_feedback;
      ConstraintLayout suggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (suggestionFeedback == null) {
        break missingId;
      }

      id = R.id.to_vip;
      ConstraintLayout toVip = ViewBindings.findChildViewById(rootView, id);
      if (toVip == null) {
        break missingId;
      }

      id = R.id.user_pact;
      ConstraintLayout userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      id = R.id.user_pact_image;
      ImageView userPactImage = ViewBindings.findChildViewById(rootView, id);
      if (userPactImage == null) {
        break missingId;
      }

      id = R.id.user_pact_text;
      TextView userPactText = ViewBindings.findChildViewById(rootView, id);
      if (userPactText == null) {
        break missingId;
      }

      id = R.id.vip_start;
      ShadowLayout vipStart = ViewBindings.findChildViewById(rootView, id);
      if (vipStart == null) {
        break missingId;
      }

      id = R.id.vip_title_tex;
      TextView vipTitleTex = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleTex == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is another type, which can
      // happen only after all 23 lookups succeeded.
      return new WindowMineBinding((LinearLayout) rootView, aboutUs, aboutUsImage, aboutUsText,
          accountManageText, accountMange, avatar, checkVersion, checkVersionImage, checkVersionText,
          contactUs, contactUsImage, contactUsText, mineAccountManage, nickName, privacyPolicyImage,
          privacyPolicyText, suggestionFeedback, toVip, userPact, userPactImage, userPactText,
          vipStart, vipTitleTex);
    }
    // Reached only through a break, where id still holds the last id tried; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
