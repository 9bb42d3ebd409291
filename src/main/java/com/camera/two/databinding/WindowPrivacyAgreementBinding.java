/*
 * Gives typed access to the window_privacy_agreement layout: a FrameLayout root, two ShadowLayout
 * children, one ImageView and four TextViews. inflate creates the view tree and bind resolves each
 * child by id in a fixed order, throwing on the first one it cannot find. The resulting object is
 * immutable, so changing the layout's ids or view types means the matching field and lookup here
 * must change too.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class WindowPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout agree;

  @NonNull
  public final ShadowLayout cancel;

  @NonNull
  public final ImageView checkAgree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView userPact;

  private WindowPrivacyAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout agree, @NonNull ShadowLayout cancel, @NonNull ImageView checkAgree,
      @NonNull TextView content, @NonNull TextView privacyPolicy, @NonNull TextView tvContent,
      @NonNull TextView userPact) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.checkAgree = checkAgree;
    this.content = content;
    this.privacyPolicy = privacyPolicy;
    this.tvContent = tvContent;
    this.userPact = userPact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. Attaching happens below,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPrivacyAgreementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.agree;
      // Assigning to a ShadowLayout variable throws ClassCastException if the view under this id
      // is another type. So bind stops on a wrong type as well as on a missing view, but with a
      // different exception.
      ShadowLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      ShadowLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_agree;
      ImageView checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // content and tv_content are separate ids that must both exist. Because both are TextViews,
      // swapping them in the layout would bind each field to the other view with no error.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_pact;
      TextView userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException. All seven children are non-null here.
      return new WindowPrivacyAgreementBinding((FrameLayout) rootView, agree, cancel, checkAgree,
          content, privacyPolicy, tvContent, userPact);
    }
    // id still holds the last id tried, since it is declared outside the labeled block. That id
    // names the missing child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
