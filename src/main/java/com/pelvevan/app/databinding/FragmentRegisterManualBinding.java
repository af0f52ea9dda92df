/*
 * Holds typed references to the manual registration form under a NestedScrollView root: back and
 * close buttons, email, password and confirmation inputs, a password rules container with six rule
 * rows, a picker field, a phone input, a promotional consent entry and continue. inflate builds
 * the tree detached, attaches it only on request and calls bind. bind casts the root, looks up
 * each child into a local variable in field order, then passes all sixteen children plus the root
 * to the constructor.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * Binding of fragment_register_manual: the views RegisterManualFragment looks up by id.
 */
public final class FragmentRegisterManualBinding implements ViewBinding {

  /**
   * A NestedScrollView rather than a plain layout; bind's cast needs the layout's top element to
   * have exactly this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final AppEditText emailEditText;

  @NonNull
  public final AppEditText passwordEditText;

  /**
   * Bound as a view of its own, so the rule rows can be handled as a group through it while each
   * row also keeps its own field.
   */
  @NonNull
  public final LinearLayout passwordRulesContainer;

  @NonNull
  public final PasswordRule passwordRuleLength;

  @NonNull
  public final PasswordRule passwordRuleLower;

  @NonNull
  public final PasswordRule passwordRuleUpper;

  /**
   * Three rule rows concern digits and special characters: this combined one and the two separate
   * ones below. The binding exposes all three and leaves to its caller which are used.
   */
  @NonNull
  public final PasswordRule passwordRuleNumberOrSpecial;

  @NonNull
  public final PasswordRule passwordRuleNumber;

  @NonNull
  public final PasswordRule passwordRuleSpecial;

  /**
   * Third AppEditText after email and password; the three are told apart only by id.
   */
  @NonNull
  public final AppEditText passwordConfirmEditText;

  @NonNull
  public final CommonPickerField pickerField;

  @NonNull
  public final AppEditText phoneEditText;

  @NonNull
  public final RegisterConsentEntryView promotionalInformationConsent;

  @NonNull
  public final StateButton continueButton;

  /**
   * Parameter order must follow bind's final call exactly. Six parameters are PasswordRule and
   * four are AppEditText, so swapping two of the same type still compiles but leaves fields
   * pointing at the wrong rows or inputs.
   */
  private FragmentRegisterManualBinding(@NonNull NestedScrollView rootView, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull AppEditText emailEditText, @NonNull AppEditText passwordEditText, @NonNull LinearLayout passwordRulesContainer, @NonNull PasswordRule passwordRuleLength, @NonNull PasswordRule passwordRuleLower, @NonNull PasswordRule passwordRuleUpper, @NonNull PasswordRule passwordRuleNumberOrSpecial, @NonNull PasswordRule passwordRuleNumber, @NonNull PasswordRule passwordRuleSpecial, @NonNull AppEditText passwordConfirmEditText, @NonNull CommonPickerField pickerField, @NonNull AppEditText phoneEditText, @NonNull RegisterConsentEntryView promotionalInformationConsent, @NonNull StateButton continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.passwordRulesContainer = passwordRulesContainer;
    this.passwordRuleLength = passwordRuleLength;
    this.passwordRuleLower = passwordRuleLower;
    this.passwordRuleUpper = passwordRuleUpper;
    this.passwordRuleNumberOrSpecial = passwordRuleNumberOrSpecial;
    this.passwordRuleNumber = passwordRuleNumber;
    this.passwordRuleSpecial = passwordRuleSpecial;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.pickerField = pickerField;
    this.phoneEditText = phoneEditText;
    this.promotionalInformationConsent = promotionalInformationConsent;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterManualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterManualBinding bind(@NonNull View view) {
    // The cast runs first, so a root of another type throws ClassCastException before any lookup.
    NestedScrollView rootView = (NestedScrollView) view;
    BackButton backButton = rootView.findViewById(R.id.back_button);
    CloseButton closeButton = rootView.findViewById(R.id.close_button);
    AppEditText emailEditText = rootView.findViewById(R.id.email_edit_text);
    AppEditText passwordEditText = rootView.findViewById(R.id.password_edit_text);
    LinearLayout passwordRulesContainer = rootView.findViewById(R.id.password_rules_container);
    // Each rule row is looked up from the root rather than from passwordRulesContainer, so bind
    // does not depend on where in the tree the rows sit, only on each id being unique.
    PasswordRule passwordRuleLength = rootView.findViewById(R.id.password_rule_length);
    PasswordRule passwordRuleLower = rootView.findViewById(R.id.password_rule_lower);
    PasswordRule passwordRuleUpper = rootView.findViewById(R.id.password_rule_upper);
    PasswordRule passwordRuleNumberOrSpecial = rootView.findViewById(R.id.password_rule_number_or_special);
    PasswordRule passwordRuleNumber = rootView.findViewById(R.id.password_rule_number);
    PasswordRule passwordRuleSpecial = rootView.findViewById(R.id.password_rule_special);
    AppEditText passwordConfirmEditText = rootView.findViewById(R.id.password_confirm_edit_text);
    CommonPickerField pickerField = rootView.findViewById(R.id.picker_field);
    AppEditText phoneEditText = rootView.findViewById(R.id.phone_edit_text);
    RegisterConsentEntryView promotionalInformationConsent = rootView.findViewById(R.id.promotional_information_consent);
    StateButton continueButton = rootView.findViewById(R.id.continue_button);
    // The locals are passed in the order they were looked up, which matches the constructor's
    // parameter list one for one.
    return new FragmentRegisterManualBinding(rootView, backButton, closeButton, emailEditText, passwordEditText, passwordRulesContainer, passwordRuleLength, passwordRuleLower, passwordRuleUpper, passwordRuleNumberOrSpecial, passwordRuleNumber, passwordRuleSpecial, passwordConfirmEditText, pickerField, phoneEditText, promotionalInformationConsent, continueButton);
  }
}
