/*
 * Binds the window_location layout under a FrameLayout root: two MaxHeightRecycleView lists, a
 * search EditText, three TextViews, a close ImageView and a LinearLayout container. inflate
 * creates the tree from R.layout.window_location and passes its root to bind. bind resolves all
 * eight ids in a fixed order and only then calls the private constructor, so every public field is
 * non-null in any instance. A missing view ends bind with a NullPointerException naming its
 * resource, and the fields are final, so the binding does not change after construction.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.answer.sdk.component.view.MaxHeightRecycleView;
import com.camera.two.R;

public final class WindowLocationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecycleView addressFormatList;

  @NonNull
  public final MaxHeightRecycleView addressList;

  @NonNull
  public final TextView cancelLocationFormat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final EditText search;

  private WindowLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecycleView addressFormatList,
      @NonNull MaxHeightRecycleView addressList, @NonNull TextView cancelLocationFormat,
      @NonNull ImageView close, @NonNull LinearLayout locationContainer,
      @NonNull TextView locationText, @NonNull TextView locationTitle, @NonNull EditText search) {
    this.rootView = rootView;
    this.addressFormatList = addressFormatList;
    this.addressList = addressList;
    this.cancelLocationFormat = cancelLocationFormat;
    this.close = close;
    this.locationContainer = locationContainer;
    this.locationText = locationText;
    this.locationTitle = locationTitle;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; if attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.window_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order is addressFormatList, addressList, cancel_location_format, close,
    // location_container, location_text, location_title, search. Example: if both lists are found
    // but cancel_location_format is not, the break leaves id at R.id.cancel_location_format, so
    // the message names that view and the five ids after it are never looked up.
    missingId: {
      id = R.id.addressFormatList;
      MaxHeightRecycleView addressFormatList = ViewBindings.findChildViewById(rootView, id);
      if (addressFormatList == null) {
        break missingId;
      }

      id = R.id.addressList;
      MaxHeightRecycleView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.cancel_location_format;
      TextView cancelLocationFormat = ViewBindings.findChildViewById(rootView, id);
      if (cancelLocationFormat == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new WindowLocationBinding((FrameLayout) rootView, addressFormatList, addressList,
          cancelLocationFormat, close, locationContainer, locationText, locationTitle, search);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
