/*
 * Inflates fragment_auth_select_registration and binds its LinearLayout root with three Buttons,
 * close, manual and itsme, found by id in bind.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_auth_select_registration: the close button and the manual and itsme registration buttons of
 * AuthRegisterSelectionFragment.
 */
public final class FragmentAuthSelectRegistrationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button manualButton;

  @NonNull
  public final Button itsmeButton;

  /**
   * Three adjacent Button parameters; only their order decides which field each view lands in.
   */
  private FragmentAuthSelectRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull Button manualButton, @NonNull Button itsmeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.manualButton = manualButton;
    this.itsmeButton = itsmeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSelectRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_auth_select_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSelectRegistrationBinding bind(@NonNull View rootView) {
    // The lookups go straight into the constructor without a null check, and each result is cast
    // to Button there, so a view of another type throws ClassCastException.
    return new FragmentAuthSelectRegistrationBinding((LinearLayout) rootView, rootView.findViewById(R.id.closeButton),
        rootView.findViewById(R.id.manualButton), rootView.findViewById(R.id.itsmeButton));
  }
}
