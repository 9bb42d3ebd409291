/*
 * Wraps the window_puzzle_format layout in an immutable object with a FrameLayout root and twelve
 * typed children: TextViews, LinearLayouts and ShadowLayouts. inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a complete binding or throws naming the first absent id. Every public field is
 * therefore non-null on any instance a caller receives.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class WindowPuzzleFormatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout format;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ShadowLayout loginPassword;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final ShadowLayout plus;

  @NonNull
  public final ShadowLayout reduce;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout two;

  private WindowPuzzleFormatBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout format, @NonNull LinearLayout four,
      @NonNull ShadowLayout loginPassword, @NonNull LinearLayout one, @NonNull ShadowLayout plus,
      @NonNull ShadowLayout reduce, @NonNull TextView result, @NonNull LinearLayout three,
      @NonNull TextView tip, @NonNull TextView title, @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.back = back;
    this.format = format;
    this.four = four;
    this.loginPassword = loginPassword;
    this.one = one;
    this.plus = plus;
    this.reduce = reduce;
    this.result = result;
    this.three = three;
    this.tip = tip;
    this.title = title;
    this.two = two;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPuzzleFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached. The caller must add it to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPuzzleFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_puzzle_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPuzzleFormatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // There are twelve lookups, and the first miss ends the block. id keeps the last one tried:
    // for example, if plus and two are both absent, id holds R.id.plus when control reaches the
    // throw.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.format;
      LinearLayout format = ViewBindings.findChildViewById(rootView, id);
      if (format == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.login_password;
      // The view under login_password must be a ShadowLayout. Any other type throws
      // ClassCastException on this assignment, not the NullPointerException used for absent views.
      ShadowLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.plus;
      ShadowLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reduce;
      ShadowLayout reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout. Children can sit at
      // any depth beneath it.
      return new WindowPuzzleFormatBinding((FrameLayout) rootView, back, format, four,
          loginPassword, one, plus, reduce, result, three, tip, title, two);
    }
    // id is declared outside the labeled block so it is still in scope here. It gives the full
    // resource name of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
