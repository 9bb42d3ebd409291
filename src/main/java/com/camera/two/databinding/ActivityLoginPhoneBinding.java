/*
 * Wraps the activity_login_phone layout, holding seventeen child views such as the phone and
 * verify EditText fields, the protocol CheckBox and the topBar container. The two inflate
 * overloads create the tree and forward it to bind. bind looks up every child by id in a fixed
 * order and stops at the first one absent; only when all are present does it cast the root and
 * call the private constructor. The root is kept privately and returned by getRoot, with no
 * separate main field, and all references are final, so a binding describes one inflated tree for
 * as long as it is held.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout loginOther;

  @NonNull
  public final LinearLayout loginOtherWay;

  /**
   * loginPassword is an ImageView here, while ActivityLoginPasswordBinding declares the field of
   * that name as a ShadowLayout; each binding follows its own layout's element types.
   */
  @NonNull
  public final ImageView loginPassword;

  @NonNull
  public final ShadowLayout loginPhone;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final TextView title;

  /**
   * topBar is typed ConstraintLayout here but ShadowLayout in ActivityIdPhotoTipBinding, so code
   * shared between these screens cannot treat topBar as one type.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView userPact;

  @NonNull
  public final TextView verifyTip;

  @NonNull
  public final TextView verifyTitle;

  @NonNull
  public final EditText verifyValue;

  /**
   * Private; bind is its only caller and passes the views in parameter order. Neighbouring
   * parameters of the same type, such as verifyTip and verifyTitle, would still compile if
   * swapped, so any reordering must be done on both sides together.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout loginOther, @NonNull LinearLayout loginOtherWay,
      @NonNull ImageView loginPassword, @NonNull ShadowLayout loginPhone,
      @NonNull ImageView loginWechat, @NonNull TextView phoneTitle, @NonNull EditText phoneValue,
      @NonNull TextView privacyPolicy, @NonNull LinearLayout protocol,
      @NonNull CheckBox protocolCheck, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull TextView userPact, @NonNull TextView verifyTip, @NonNull TextView verifyTitle,
      @NonNull EditText verifyValue) {
    this.rootView = rootView;
    this.back = back;
    this.loginOther = loginOther;
    this.loginOtherWay = loginOtherWay;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginWechat = loginWechat;
    this.phoneTitle = phoneTitle;
    this.phoneValue = phoneValue;
    this.privacyPolicy = privacyPolicy;
    this.protocol = protocol;
    this.protocolCheck = protocolCheck;
    this.title = title;
    this.topBar = topBar;
    this.userPact = userPact;
    this.verifyTip = verifyTip;
    this.verifyTitle = verifyTitle;
    this.verifyValue = verifyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, and uses
    // parent only to make the root's layout params. Attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seventeen lookups sets id first and then breaks out of this labeled block on
    // null. Because id is written before each lookup, the error after the block names the view
    // that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.login_other;
      LinearLayout loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.login_other_way;
      LinearLayout loginOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherWay == null) {
        break missingId;
      }

      id = R.id.login_password;
      ImageView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ShadowLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.protocol;
      LinearLayout protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.protocol_check;
      CheckBox protocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      // A topBar view of a class other than ConstraintLayout throws ClassCastException at this
      // assignment, before the null check runs.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_pact;
      TextView userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      id = R.id.verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      id = R.id.verify_title;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      id = R.id.verify_value;
      EditText verifyValue = ViewBindings.findChildViewById(rootView, id);
      if (verifyValue == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose top element is not a ConstraintLayout fails
      // with ClassCastException only after all seventeen children were found.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, back, loginOther,
          loginOtherWay, loginPassword, loginPhone, loginWechat, phoneTitle, phoneValue,
          privacyPolicy, protocol, protocolCheck, title, topBar, userPact, verifyTip, verifyTitle,
          verifyValue);
    }
    // Example: if verify_tip is absent, the checks for back through user_pact pass, the break at
    // verify_tip fires, and the message ends with a name of the form package:id/verify_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
