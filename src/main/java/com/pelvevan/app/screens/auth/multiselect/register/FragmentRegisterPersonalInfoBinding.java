/*
 * Holds the views of the fragment_register_personal_info layout, each looked up once when the
 * binding is made. Both inflate overloads inflate the layout and hand its root to bind. bind casts
 * the root, finds each child by id and passes them all to the private constructor, which stores
 * them in final fields. A caller inflates or binds first, then uses getRoot as the screen's view
 * and reads the public fields.
 */
package com.pelvevan.app.screens.auth.multiselect.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * Binding of fragment_register_personal_info: the views RegisterPersonalInfoFragment looks up by id.
 */
public final class FragmentRegisterPersonalInfoBinding implements ViewBinding {

  /**
   * Private: callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final AppEditText firstInput;

  @NonNull
  public final AppEditText lastnameEditText;

  @NonNull
  public final AppEditText personalCodeEditText;

  @NonNull
  public final CommonPickerField contractPicker;

  @NonNull
  public final TextView contractExplanation;

  @NonNull
  public final CommonPickerField secondPicker;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final RegisterConsentEntryView termsAndPrivacyPolicyConsent;

  @NonNull
  public final StateButton continueButton;

  /**
   * Private, so every instance comes from bind, which both inflate overloads call.
   */
  private FragmentRegisterPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull AppEditText firstInput, @NonNull AppEditText lastnameEditText, @NonNull AppEditText personalCodeEditText, @NonNull CommonPickerField contractPicker, @NonNull TextView contractExplanation, @NonNull CommonPickerField secondPicker, @NonNull RadioGroup optionsGroup, @NonNull RegisterConsentEntryView termsAndPrivacyPolicyConsent, @NonNull StateButton continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.firstInput = firstInput;
    this.lastnameEditText = lastnameEditText;
    this.personalCodeEditText = personalCodeEditText;
    this.contractPicker = contractPicker;
    this.contractExplanation = contractExplanation;
    this.secondPicker = secondPicker;
    this.optionsGroup = optionsGroup;
    this.termsAndPrivacyPolicyConsent = termsAndPrivacyPolicyConsent;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its view.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the layout's root are not resolved
    // against any parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled by the addView below.
    // With true, inflate would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_personal_info, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPersonalInfoBinding bind(@NonNull View view) {
    // The layout's root must be a LinearLayout; any other view makes this cast throw
    // ClassCastException.
    LinearLayout rootView = (LinearLayout) view;
    // findViewById searches the root and its descendants and returns null when no view has the id.
    // These results go to the constructor without a check. A view of another type fails with
    // ClassCastException at the assignment.
    BackButton backButton = rootView.findViewById(R.id.back_button);
    CloseButton closeButton = rootView.findViewById(R.id.close_button);
    AppEditText firstInput = rootView.findViewById(R.id.first_input);
    AppEditText lastnameEditText = rootView.findViewById(R.id.lastname_edit_text);
    AppEditText personalCodeEditText = rootView.findViewById(R.id.personal_code_edit_text);
    CommonPickerField contractPicker = rootView.findViewById(R.id.contract_picker);
    TextView contractExplanation = rootView.findViewById(R.id.contract_explanation);
    CommonPickerField secondPicker = rootView.findViewById(R.id.second_picker);
    RadioGroup optionsGroup = rootView.findViewById(R.id.options_group);
    RegisterConsentEntryView termsAndPrivacyPolicyConsent = rootView.findViewById(R.id.terms_and_privacy_policy_consent);
    StateButton continueButton = rootView.findViewById(R.id.continue_button);
    // Arguments must follow the constructor's parameter order. Three AppEditText and two
    // CommonPickerField values share a type, so swapping any of them still compiles but binds the
    // wrong view.
    return new FragmentRegisterPersonalInfoBinding(rootView, backButton, closeButton, firstInput, lastnameEditText, personalCodeEditText, contractPicker, contractExplanation, secondPicker, optionsGroup, termsAndPrivacyPolicyConsent, continueButton);
  }
}
