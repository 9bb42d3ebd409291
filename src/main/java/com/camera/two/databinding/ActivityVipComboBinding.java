/*
 * Binds the activity_vip_combo layout, the largest binding here: a ConstraintLayout root, sixteen
 * children found by id (image views, text views, linear layouts, a RecyclerView, a ShadowLayout,
 * and a nested ConstraintLayout), and the root again as main. inflate builds the tree and always
 * delegates to bind. bind checks the children one by one in field order before calling the private
 * constructor, so a returned binding has every field non-null. The first child missing from the
 * layout makes bind throw a NullPointerException carrying that child's resource name, and no
 * binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class ActivityVipComboBinding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView checkPayAlipay;

  @NonNull
  public final ImageView checkPayWechat;

  @NonNull
  public final RecyclerView combos;

  /**
   * Filled by casting the root, not by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView memberServiceAgreement;

  @NonNull
  public final ShadowLayout pay;

  @NonNull
  public final LinearLayout payWay;

  @NonNull
  public final ImageView payWayAlipay;

  @NonNull
  public final ImageView payWayWechat;

  @NonNull
  public final LinearLayout rightsBottom;

  @NonNull
  public final LinearLayout rightsTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView vipComboIconBg;

  @NonNull
  public final ImageView vipDefaultAvatar;

  private ActivityVipComboBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView check, @NonNull ImageView checkPayAlipay,
      @NonNull ImageView checkPayWechat, @NonNull RecyclerView combos,
      @NonNull ConstraintLayout main, @NonNull TextView memberServiceAgreement,
      @NonNull ShadowLayout pay, @NonNull LinearLayout payWay, @NonNull ImageView payWayAlipay,
      @NonNull ImageView payWayWechat, @NonNull LinearLayout rightsBottom,
      @NonNull LinearLayout rightsTop, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull ImageView vipComboIconBg,
      @NonNull ImageView vipDefaultAvatar) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkPayAlipay = checkPayAlipay;
    this.checkPayWechat = checkPayWechat;
    this.combos = combos;
    this.main = main;
    this.memberServiceAgreement = memberServiceAgreement;
    this.pay = pay;
    this.payWay = payWay;
    this.payWayAlipay = payWayAlipay;
    this.payWayWechat = payWayWechat;
    this.rightsBottom = rightsBottom;
    this.rightsTop = rightsTop;
    this.title = title;
    this.topBar = topBar;
    this.vipComboIconBg = vipComboIconBg;
    this.vipDefaultAvatar = vipDefaultAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive layout params while
    // leaving attaching to the explicit addView below. When attachToParent is true, parent must
    // not be null, or that call fails.
    View root = inflater.inflate(R.layout.activity_vip_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipComboBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Sixteen guarded lookups follow. Each assigns id first, and the first null result leaves the
    // block with id pointing at that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_pay_alipay;
      ImageView checkPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (checkPayAlipay == null) {
        break missingId;
      }

      id = R.id.check_pay_wechat;
      ImageView checkPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (checkPayWechat == null) {
        break missingId;
      }

      id = R.id.combos;
      // The variable's type decides what findChildViewById returns, so a view with this id must be
      // a RecyclerView.
      RecyclerView combos = ViewBindings.findChildViewById(rootView, id);
      if (combos == null) {
        break missingId;
      }

      // A cast, not a search, placed in field order; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.member_service_agreement;
      TextView memberServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceAgreement == null) {
        break missingId;
      }

      id = R.id.pay;
      // The view with this id must be a ShadowLayout.
      ShadowLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_way;
      LinearLayout payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.pay_way_alipay;
      ImageView payWayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payWayAlipay == null) {
        break missingId;
      }

      id = R.id.pay_way_wechat;
      ImageView payWayWechat = ViewBindings.findChildViewById(rootView, id);
      if (payWayWechat == null) {
        break missingId;
      }

      id = R.id.rights_bottom;
      // Example: if every view up to pay_way_wechat was found but rights_bottom is missing, id
      // becomes R.id.rights_bottom, the break skips rights_top through vip_default_avatar, and the
      // message names rights_bottom.
      LinearLayout rightsBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightsBottom == null) {
        break missingId;
      }

      id = R.id.rights_top;
      LinearLayout rightsTop = ViewBindings.findChildViewById(rootView, id);
      if (rightsTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      // A nested ConstraintLayout found by id, separate from the root even though it has the same
      // type.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vip_combo_icon_bg;
      ImageView vipComboIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vipComboIconBg == null) {
        break missingId;
      }

      id = R.id.vip_default_avatar;
      ImageView vipDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipDefaultAvatar == null) {
        break missingId;
      }

      // Eighteen arguments, matched to the constructor by position. Many share the ImageView type,
      // so the order here must follow the parameter list exactly, or fields would silently point
      // at the wrong views.
      return new ActivityVipComboBinding((ConstraintLayout) rootView, back, check, checkPayAlipay,
          checkPayWechat, combos, main, memberServiceAgreement, pay, payWay, payWayAlipay,
          payWayWechat, rightsBottom, rightsTop, title, topBar, vipComboIconBg, vipDefaultAvatar);
    }
    // Reached only by a break, so id has always been assigned; getResourceName turns it into its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
