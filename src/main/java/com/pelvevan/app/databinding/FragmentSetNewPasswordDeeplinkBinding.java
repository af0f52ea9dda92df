/*
 * Wraps an inflated set-new-password layout so callers reach its views through final fields
 * instead of repeated lookups. Either inflate overload loads the layout and passes the root to
 * bind. bind finds each of the ten child views by id, throws on the first one that is absent, and
 * hands them all, with the root, to the private constructor. The binding holds references only and
 * keeps no other state; the views stay in the hierarchy they were inflated into. The layout's root
 * must be a LinearLayout, because bind casts it.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of fragment_set_new_password_deeplink: the new password and confirmation fields, the
 * five password rules in their container, a close button and the continue button.
 */
public final class FragmentSetNewPasswordDeeplinkBinding implements ViewBinding {

  /**
   * Root of the inflated hierarchy and the only field that is not public; callers reach it through
   * getRoot, which returns it as a LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final AppEditText passwordField;

  @NonNull
  public final LinearLayout passwordRulesContainer;

  /**
   * The five rule fields are resolved in bind in the order length, uppercase, lowercase, digit,
   * special, each by its own id and independently of passwordRulesContainer.
   */
  @NonNull
  public final PasswordRule ruleLength;

  @NonNull
  public final PasswordRule ruleUppercase;

  @NonNull
  public final PasswordRule ruleLowercase;

  @NonNull
  public final PasswordRule ruleDigit;

  @NonNull
  public final PasswordRule ruleSpecial;

  @NonNull
  public final AppEditText confirmField;

  @NonNull
  public final StateButton continueButton;

  /**
   * Private, so bind is the only way to build a binding, and bind passes only non-null views found
   * under rootView.
   */
  private FragmentSetNewPasswordDeeplinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton,
      @NonNull AppEditText passwordField,
      @NonNull LinearLayout passwordRulesContainer,
      @NonNull PasswordRule ruleLength,
      @NonNull PasswordRule ruleUppercase,
      @NonNull PasswordRule ruleLowercase,
      @NonNull PasswordRule ruleDigit,
      @NonNull PasswordRule ruleSpecial,
      @NonNull AppEditText confirmField,
      @NonNull StateButton continueButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.passwordField = passwordField;
    this.passwordRulesContainer = passwordRulesContainer;
    this.ruleLength = ruleLength;
    this.ruleUppercase = ruleUppercase;
    this.ruleLowercase = ruleLowercase;
    this.ruleDigit = ruleDigit;
    this.ruleSpecial = ruleSpecial;
    this.confirmField = confirmField;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent; the caller attaches it.
   */
  @NonNull
  public static FragmentSetNewPasswordDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attachToRoot lets the inflater take layout
    // params from parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_set_new_password_deeplink, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all ten ids, whether it came from the inflate overloads
   * or from elsewhere.
   */
  @NonNull
  public static FragmentSetNewPasswordDeeplinkBinding bind(@NonNull View rootView) {
    TextView closeButton = rootView.findViewById(R.id.closeButton);
    // The first missing id aborts the whole bind. If both closeButton and confirmField are absent,
    // the message names only closeButton, using the full resource name from getResourceName in the
    // form package:id/closeButton.
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    AppEditText passwordField = rootView.findViewById(R.id.passwordField);
    if (passwordField == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordField)));
    }
    LinearLayout passwordRulesContainer = rootView.findViewById(R.id.passwordRulesContainer);
    if (passwordRulesContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordRulesContainer)));
    }
    // The generic findViewById result is cast to PasswordRule on assignment, so an id that points
    // at another view class fails here with a ClassCastException rather than the
    // NullPointerException below.
    PasswordRule ruleLength = rootView.findViewById(R.id.ruleLength);
    if (ruleLength == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ruleLength)));
    }
    PasswordRule ruleUppercase = rootView.findViewById(R.id.ruleUppercase);
    if (ruleUppercase == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ruleUppercase)));
    }
    PasswordRule ruleLowercase = rootView.findViewById(R.id.ruleLowercase);
    if (ruleLowercase == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ruleLowercase)));
    }
    PasswordRule ruleDigit = rootView.findViewById(R.id.ruleDigit);
    if (ruleDigit == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ruleDigit)));
    }
    PasswordRule ruleSpecial = rootView.findViewById(R.id.ruleSpecial);
    if (ruleSpecial == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ruleSpecial)));
    }
    AppEditText confirmField = rootView.findViewById(R.id.confirmField);
    if (confirmField == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.confirmField)));
    }
    StateButton continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.continueButton)));
    }
    // This cast fails with a ClassCastException if the layout's root element is not a
    // LinearLayout, and it runs only after all ten lookups have passed.
    return new FragmentSetNewPasswordDeeplinkBinding((LinearLayout) rootView, closeButton, passwordField, passwordRulesContainer, ruleLength, ruleUppercase, ruleLowercase, ruleDigit, ruleSpecial, confirmField, continueButton);
  }
}
