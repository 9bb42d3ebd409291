/*
 * Wraps the text note window layout, holding its LinearLayout root, the annotationText EditText,
 * the save TextView and the watermarkColor RecyclerView. bind checks those three IDs in that
 * order; each either yields a non-null view for the private constructor or sends control to the
 * block end, where the missing ID's resource name goes into a NullPointerException.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;

/**
 * Binds window_text_annotation: the text note input, its colours and the done button.
 */
public final class WindowTextAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annotationText;

  @NonNull
  public final TextView save;

  /**
   * A RecyclerView from the AndroidX library; only the view is exposed here, and no adapter or
   * layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView watermarkColor;

  private WindowTextAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annotationText, @NonNull TextView save,
      @NonNull RecyclerView watermarkColor) {
    this.rootView = rootView;
    this.annotationText = annotationText;
    this.save = save;
    this.watermarkColor = watermarkColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTextAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTextAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.window_text_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTextAnnotationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.annotationText;
      // The result type is inferred from this assignment; a view with this ID that is not an
      // EditText causes ClassCastException rather than the missing-view error.
      EditText annotationText = ViewBindings.findChildViewById(rootView, id);
      if (annotationText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.watermarkColor;
      RecyclerView watermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (watermarkColor == null) {
        break missingId;
      }

      return new WindowTextAnnotationBinding((LinearLayout) rootView, annotationText, save,
          watermarkColor);
    }
    // id holds the ID of the lookup that returned null; the IDs after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
