/*
 * Holds typed references to the views of the tab_item_tags layout: five ImageView slots and five
 * ShadowLayout containers, numbered 0 to 4, under a LinearLayout root. Callers either build the
 * tree through one of the two inflate methods, which both end in bind, or pass a tree inflated
 * elsewhere straight to bind. bind resolves all ten ids before the private constructor runs, so an
 * instance exists only when every view was found and the root is a LinearLayout; otherwise it
 * throws. The fields are final and set once, so a binding stays tied to the view tree it was built
 * from.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.lihang.ShadowLayout;

public final class TabItemTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tags0;

  @NonNull
  public final ImageView tags1;

  @NonNull
  public final ImageView tags2;

  @NonNull
  public final ImageView tags3;

  @NonNull
  public final ImageView tags4;

  @NonNull
  public final ShadowLayout tagsContainer0;

  @NonNull
  public final ShadowLayout tagsContainer1;

  @NonNull
  public final ShadowLayout tagsContainer2;

  @NonNull
  public final ShadowLayout tagsContainer3;

  @NonNull
  public final ShadowLayout tagsContainer4;

  /**
   * Private, so bind is the only way to build a binding; it only stores views that bind has
   * already checked.
   */
  private TabItemTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView tags0,
      @NonNull ImageView tags1, @NonNull ImageView tags2, @NonNull ImageView tags3,
      @NonNull ImageView tags4, @NonNull ShadowLayout tagsContainer0,
      @NonNull ShadowLayout tagsContainer1, @NonNull ShadowLayout tagsContainer2,
      @NonNull ShadowLayout tagsContainer3, @NonNull ShadowLayout tagsContainer4) {
    this.rootView = rootView;
    this.tags0 = tags0;
    this.tags1 = tags1;
    this.tags2 = tags2;
    this.tags3 = tags3;
    this.tags4 = tags4;
    this.tagsContainer0 = tagsContainer0;
    this.tagsContainer1 = tagsContainer1;
    this.tagsContainer2 = tagsContainer2;
    this.tagsContainer3 = tagsContainer3;
    this.tagsContainer4 = tagsContainer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's own root
    // rather than the parent, which bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.tab_item_tags, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent for the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemTagsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, tags_0 through tags_4 and then the five containers, and id
    // always holds the id just tried. Example: if all five tags views are found but
    // tags_container_2 is absent, the break leaves id at R.id.tags_container_2 and only that one
    // is reported, even if later ids are also missing.
    missingId: {
      id = R.id.tags_0;
      ImageView tags0 = ViewBindings.findChildViewById(rootView, id);
      if (tags0 == null) {
        break missingId;
      }

      id = R.id.tags_1;
      ImageView tags1 = ViewBindings.findChildViewById(rootView, id);
      if (tags1 == null) {
        break missingId;
      }

      id = R.id.tags_2;
      ImageView tags2 = ViewBindings.findChildViewById(rootView, id);
      if (tags2 == null) {
        break missingId;
      }

      id = R.id.tags_3;
      ImageView tags3 = ViewBindings.findChildViewById(rootView, id);
      if (tags3 == null) {
        break missingId;
      }

      id = R.id.tags_4;
      ImageView tags4 = ViewBindings.findChildViewById(rootView, id);
      if (tags4 == null) {
        break missingId;
      }

      id = R.id.tags_container_0;
      ShadowLayout tagsContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer0 == null) {
        break missingId;
      }

      id = R.id.tags_container_1;
      ShadowLayout tagsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer1 == null) {
        break missingId;
      }

      id = R.id.tags_container_2;
      ShadowLayout tagsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer2 == null) {
        break missingId;
      }

      id = R.id.tags_container_3;
      ShadowLayout tagsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer3 == null) {
        break missingId;
      }

      id = R.id.tags_container_4;
      ShadowLayout tagsContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, and that
      // happens only after all ten lookups succeeded.
      return new TabItemTagsBinding((LinearLayout) rootView, tags0, tags1, tags2, tags3, tags4,
          tagsContainer0, tagsContainer1, tagsContainer2, tagsContainer3, tagsContainer4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
