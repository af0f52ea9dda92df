/*
 * Gives typed access to the phone-update layout's two navigation buttons, its single input field
 * and the continue button. inflate loads the layout and defers to bind. bind looks each id up in
 * turn, stops with a NullPointerException at the first missing one, and casts the root to
 * LinearLayout before constructing. The binding only holds references; reading the input or
 * enabling the button is left to the owner.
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
 * Binding of fragment_update_registration_phone: the views the registration's phone-update screen looks up by id.
 */
public final class FragmentUpdateRegistrationPhoneBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as android.widget.Button, so the element with this id must be a Button or a subclass
   * of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.Button backButton;

  /**
   * The only editable view here; the element in the layout must be an AppEditText or a subclass of
   * it.
   */
  @NonNull
  public final com.pelvevan.app.common.views.AppEditText inputField;

  @NonNull
  public final com.pelvevan.app.common.views.StateButton continueButton;

  /**
   * Private, so every instance comes from bind with the four views already verified.
   */
  private FragmentUpdateRegistrationPhoneBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton, @NonNull android.widget.Button backButton, @NonNull com.pelvevan.app.common.views.AppEditText inputField, @NonNull com.pelvevan.app.common.views.StateButton continueButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.inputField = inputField;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always given here; parent contributes layout params, and attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_update_registration_phone, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateRegistrationPhoneBinding bind(@NonNull View rootView) {

    // closeButton is checked first, so when several ids are missing only closeButton is named in
    // the error.
    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    android.widget.Button backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }

    com.pelvevan.app.common.views.AppEditText inputField = rootView.findViewById(R.id.inputField);
    if (inputField == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.inputField)));
    }

    // The final lookup; once it passes, all four child views exist under rootView.
    com.pelvevan.app.common.views.StateButton continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.continueButton)));
    }

    // Needs the layout's root element to be a LinearLayout, or this cast throws a
    // ClassCastException.
    return new FragmentUpdateRegistrationPhoneBinding((android.widget.LinearLayout) rootView, closeButton, backButton, inputField, continueButton);
  }
}
