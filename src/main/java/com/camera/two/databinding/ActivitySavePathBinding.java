/*
 * Binds the activity_save_path layout: a root LinearLayout, a TextView for the path text, a
 * ShadowLayout, and a toolbar. The inflate methods inflate the layout and pass the result to bind.
 * bind looks up each child by id and hands them to the private constructor, so callers get a
 * binding only when all three children exist. Otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class ActivitySavePathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView savePathText;

  @NonNull
  public final ShadowLayout setSavePath;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySavePathBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView savePathText, @NonNull ShadowLayout setSavePath,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.savePathText = savePathText;
    this.setSavePath = setSavePath;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below just when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_save_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePathBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup below breaks here with id still naming that view, so the message after
    // the block reports it.
    missingId: {
      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.save_path_text;
      TextView savePathText = ViewBindings.findChildViewById(rootView, id);
      if (savePathText == null) {
        break missingId;
      }

      id = R.id.set_save_path;
      // The result is typed from the variable, so a view with this id must be a ShadowLayout.
      ShadowLayout setSavePath = ViewBindings.findChildViewById(rootView, id);
      if (setSavePath == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as main, so getRoot() and main refer to the same
      // view.
      return new ActivitySavePathBinding((LinearLayout) rootView, main, savePathText, setSavePath,
          toolbar);
    }
    // getResourceName gives the full resource name of the id, so the failure points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
