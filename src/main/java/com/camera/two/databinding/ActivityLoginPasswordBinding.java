/*
 * Gives typed access to the fourteen views of the activity_login_password layout: account and
 * password EditText fields, a protocol CheckBox, several text labels, and containers such as
 * loginOther. inflate builds the tree, and bind resolves every view by id before the private
 * constructor stores them, so a binding exists only when all fourteen are present. This binding
 * has no main field, so the root ConstraintLayout is reachable only through getRoot. Callers read
 * and write the views through the public final fields, and the binding keeps no other state.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final EditText accountValue;

  @NonNull
  public final LinearLayout loginOther;

  @NonNull
  public final LinearLayout loginOtherWay;

  /**
   * loginPassword is a ShadowLayout here, while the field of the same name in
   * ActivityLoginPhoneBinding is an ImageView. The declared type must match this layout's element,
   * or bind fails at the cast.
   */
  @NonNull
  public final ShadowLayout loginPassword;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final EditText passwordValue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userPact;

  /**
   * Private; its only caller is bind, after all fourteen lookups have returned non-null views.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTitle, @NonNull EditText accountValue,
      @NonNull LinearLayout loginOther, @NonNull LinearLayout loginOtherWay,
      @NonNull ShadowLayout loginPassword, @NonNull ImageView loginWechat,
      @NonNull TextView passwordTitle, @NonNull EditText passwordValue,
      @NonNull TextView privacyPolicy, @NonNull LinearLayout protocol,
      @NonNull CheckBox protocolCheck, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView userPact) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.accountValue = accountValue;
    this.loginOther = loginOther;
    this.loginOtherWay = loginOtherWay;
    this.loginPassword = loginPassword;
    this.loginWechat = loginWechat;
    this.passwordTitle = passwordTitle;
    this.passwordValue = passwordValue;
    this.privacyPolicy = privacyPolicy;
    this.protocol = protocol;
    this.protocolCheck = protocolCheck;
    this.subTitle = subTitle;
    this.title = title;
    this.userPact = userPact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself rather than the
    // parent. The optional addView then attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block in place of per-view exceptions: the first null lookup breaks out with id
    // still set to that view's id and skips the constructor.
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.account_value;
      EditText accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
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
      ShadowLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.password_value;
      EditText passwordValue = ViewBindings.findChildViewById(rootView, id);
      if (passwordValue == null) {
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
      // Typed as CheckBox, so a protocol_check element of another class throws ClassCastException
      // here, not the missing-view error.
      CheckBox protocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_pact;
      TextView userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A wrong root
      // type therefore shows up as ClassCastException only when all children exist.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, accountTitle,
          accountValue, loginOther, loginOtherWay, loginPassword, loginWechat, passwordTitle,
          passwordValue, privacyPolicy, protocol, protocolCheck, subTitle, title, userPact);
    }
    // Example: with user_pact missing, the last check breaks out, id is R.id.user_pact, and the
    // message reads "Missing required view with ID: " plus a name of the form
    // package:id/user_pact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
