/*
 * Binds the four views of fragment_forgot_username under a LinearLayout root. bind first runs all
 * four lookups, then tests them in one condition, throwing a single NullPointerException if any is
 * null. Only after that does the private constructor store them.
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
 * Binding of fragment_forgot_username: the views the screen looks up by id.
 */
public final class FragmentForgotUsernameBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final com.pelvevan.app.common.views.AppEditText inputField;

  @NonNull
  public final com.pelvevan.app.common.views.StateButton continueButton;

  private FragmentForgotUsernameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button backButton, @NonNull android.widget.Button closeButton, @NonNull com.pelvevan.app.common.views.AppEditText inputField, @NonNull com.pelvevan.app.common.views.StateButton continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.inputField = inputField;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed for layout params only; attachToRoot false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_forgot_username, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameBinding bind(@NonNull View rootView) {
    // All four lookups run before any check, so a missing view is not detected until every search
    // has finished.
    android.widget.Button backButton = rootView.findViewById(R.id.backButton);
    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    com.pelvevan.app.common.views.AppEditText inputField = rootView.findViewById(R.id.inputField);
    com.pelvevan.app.common.views.StateButton continueButton = rootView.findViewById(R.id.continueButton);
    // One condition covers all four fields. The operand order only decides which null stops
    // evaluation, not the message.
    if (backButton == null || closeButton == null || inputField == null || continueButton == null) {
      // The message names the layout, not the view, so with inputField alone missing it reads the
      // same as with all four missing.
      throw new NullPointerException("Missing required view in fragment_forgot_username");
    }
    return new FragmentForgotUsernameBinding((android.widget.LinearLayout) rootView, backButton, closeButton, inputField, continueButton);
  }
}
