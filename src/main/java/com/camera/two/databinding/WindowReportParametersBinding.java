/*
 * Holds the views of the window_report_parameters layout: a FrameLayout root with a Button, a
 * TextInputEditText, a TextInputLayout and a TextView. inflate builds the tree and passes it to
 * bind, which resolves the four ids in order and throws on the first absent one. A returned
 * binding always has every field set, so callers can use them directly.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WindowReportParametersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextInputEditText parameterEdit;

  @NonNull
  public final TextInputLayout parameterInput;

  @NonNull
  public final TextView title;

  private WindowReportParametersBinding(@NonNull FrameLayout rootView, @NonNull Button confirm,
      @NonNull TextInputEditText parameterEdit, @NonNull TextInputLayout parameterInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.parameterEdit = parameterEdit;
    this.parameterInput = parameterInput;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowReportParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent. The caller must add it before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReportParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.window_report_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReportParametersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // WindowReportAddParameterBinding binds the same R.id.confirm as a ShadowLayout, but in this
      // layout it must be a Button. A view of another type throws ClassCastException on this
      // assignment.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.parameter_edit;
      TextInputEditText parameterEdit = ViewBindings.findChildViewById(rootView, id);
      if (parameterEdit == null) {
        break missingId;
      }

      id = R.id.parameter_input;
      TextInputLayout parameterInput = ViewBindings.findChildViewById(rootView, id);
      if (parameterInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. All four children are
      // non-null here.
      return new WindowReportParametersBinding((FrameLayout) rootView, confirm, parameterEdit,
          parameterInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
