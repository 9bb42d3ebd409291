/*
 * Wraps the window_reward layout as a FrameLayout root holding a TextView and a ShadowLayout, both
 * found by id. inflate creates the view tree and bind resolves the two children, throwing with the
 * resource name of whichever is absent first.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class WindowRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ShadowLayout toReward;

  private WindowRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView countDown,
      @NonNull ShadowLayout toReward) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.toReward = toReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. The addView below attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // count_down is checked before to_reward, so when both are absent the message names
      // count_down.
      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.to_reward;
      ShadowLayout toReward = ViewBindings.findChildViewById(rootView, id);
      if (toReward == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException. Both
      // children are non-null at this point.
      return new WindowRewardBinding((FrameLayout) rootView, countDown, toReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
