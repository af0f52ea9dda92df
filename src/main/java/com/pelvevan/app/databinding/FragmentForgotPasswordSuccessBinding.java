/*
 * Binds the three buttons of fragment_forgot_password_success under its LinearLayout root. inflate
 * parses the layout, and bind looks up closeButton, backButton and resendButton in that order.
 * bind throws a NullPointerException at the first absent id, and the private constructor stores
 * the results.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_forgot_password_success: the views the screen looks up by id.
 */
public final class FragmentForgotPasswordSuccessBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeButton;

  /**
   * Typed StateButton here, while fragment_forgot_password binds its backButton id as a plain
   * Button. Each layout decides the type, and the cast on lookup enforces it.
   */
  @NonNull
  public final com.pelvevan.app.common.views.StateButton backButton;

  @NonNull
  public final android.widget.Button resendButton;

  private FragmentForgotPasswordSuccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton, @NonNull com.pelvevan.app.common.views.StateButton backButton, @NonNull android.widget.Button resendButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View rootView) {

    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    com.pelvevan.app.common.views.StateButton backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }

    // Checked last, so it is reported only when the two earlier lookups succeeded.
    android.widget.Button resendButton = rootView.findViewById(R.id.resendButton);
    if (resendButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.resendButton)));
    }

    // The cast of rootView to LinearLayout throws ClassCastException if bind is handed a view of
    // another type.
    return new FragmentForgotPasswordSuccessBinding((android.widget.LinearLayout) rootView, closeButton, backButton, resendButton);
  }
}
