/*
 * Binds the window_report_add_parameter layout: a ConstraintLayout root with two ShadowLayout
 * children, a TextInputEditText and a TextInputLayout. Both inflate overloads funnel into bind,
 * which checks the four ids in order and throws a NullPointerException naming the first one
 * absent. Callers read the fields directly; there is no other state or required call order.
 */
package com.camera.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.two.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lihang.ShadowLayout;

public final class WindowReportAddParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cancel;

  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextInputEditText parameterAdd;

  @NonNull
  public final TextInputLayout parameterInput;

  private WindowReportAddParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cancel, @NonNull ShadowLayout confirm,
      @NonNull TextInputEditText parameterAdd, @NonNull TextInputLayout parameterInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.parameterAdd = parameterAdd;
    this.parameterInput = parameterInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowReportAddParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReportAddParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. If attachToParent is true,
    // parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.window_report_add_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReportAddParameterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      ShadowLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // parameter_add and parameter_input are each looked up from the root. So the edit text is
      // found whether or not it is nested inside the input layout, as long as its id is somewhere
      // below the root.
      id = R.id.parameter_add;
      TextInputEditText parameterAdd = ViewBindings.findChildViewById(rootView, id);
      if (parameterAdd == null) {
        break missingId;
      }

      id = R.id.parameter_input;
      TextInputLayout parameterInput = ViewBindings.findChildViewById(rootView, id);
      if (parameterInput == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WindowReportAddParameterBinding((ConstraintLayout) rootView, cancel, confirm,
          parameterAdd, parameterInput);
    }
    // For example, a layout without parameter_input yields a message ending in the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
