/*
 * Inflates fragment_change_address and binds a ConstraintLayout root with a picker field, two
 * AppEditText fields and a StateButton. bind looks up all four views before one combined null
 * check, and the constructor stores the second text field under two names.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * The change-address form: the province picker, the address-line field (emailField), the city
 * field (passwordField, also named adressLine) and the continue button, all direct children of
 * the root so that the fields can chain focus along them.
 */
public final class FragmentChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonPickerField countryPicker;

  @NonNull
  public final AppEditText emailField;

  @NonNull
  public final AppEditText passwordField;

  /**
   * Not a separate view: the constructor sets it to the same object as passwordField, so a change
   * through either name shows in both.
   */
  @NonNull
  public final AppEditText adressLine;

  @NonNull
  public final StateButton continueButton;

  /**
   * Takes five views, not six; adressLine is derived from passwordField rather than passed in.
   */
  private FragmentChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPickerField countryPicker, @NonNull AppEditText emailField,
      @NonNull AppEditText passwordField, @NonNull StateButton continueButton) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.adressLine = passwordField;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; addView attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressBinding bind(@NonNull View rootView) {
    CommonPickerField countryPicker = rootView.findViewById(R.id.countryPicker);
    AppEditText emailField = rootView.findViewById(R.id.emailField);
    AppEditText passwordField = rootView.findViewById(R.id.passwordField);
    StateButton continueButton = rootView.findViewById(R.id.continueButton);
    // One check covers all four lookups, so the message does not say which id is missing; every
    // lookup runs before it, even when the first already returned null.
    if (countryPicker == null || emailField == null || passwordField == null || continueButton == null) {
      throw new NullPointerException("Missing required view in fragment_change_address");
    }
    return new FragmentChangeAddressBinding((ConstraintLayout) rootView, countryPicker, emailField,
        passwordField, continueButton);
  }
}
