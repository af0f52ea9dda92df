/*
 * Binds the additional-info registration form: a close button, a title and two labels, two text
 * inputs, a contract picker with its explanation text, a second picker, two consent entries and a
 * continue button, all under a LinearLayout root. inflate creates the tree detached, attaches it
 * only on request and passes it to bind. bind casts the root once and looks up the twelve children
 * by their snake_case ids, handing each result straight to the constructor.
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
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of fragment_register_additional_info: the views RegisterAdditionalInfoFragment binds.
 */
public final class FragmentRegisterAdditionalInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final CommonTextView titleText;

  /**
   * firstLabel and secondLabel are both CommonTextView, as is titleText; only their ids separate
   * them.
   */
  @NonNull
  public final CommonTextView firstLabel;

  @NonNull
  public final CommonTextView secondLabel;

  @NonNull
  public final AppEditText firstInput;

  @NonNull
  public final AppEditText phoneEditText;

  /**
   * Paired with contractExplanation, a plain TextView; secondPicker has the same type as this
   * picker.
   */
  @NonNull
  public final CommonPickerField contractPicker;

  @NonNull
  public final TextView contractExplanation;

  @NonNull
  public final CommonPickerField secondPicker;

  /**
   * Both consent entries share the type RegisterConsentEntryView, so a swap between them would not
   * fail at compile time.
   */
  @NonNull
  public final RegisterConsentEntryView firstConsent;

  @NonNull
  public final RegisterConsentEntryView termsAndPrivacyPolicyConsent;

  @NonNull
  public final StateButton continueButton;

  /**
   * The argument order must match bind's lookup order. Parameters repeat types (three
   * CommonTextView, two AppEditText, two CommonPickerField, two RegisterConsentEntryView), so a
   * reordering still compiles but binds the wrong views.
   */
  private FragmentRegisterAdditionalInfoBinding(@NonNull LinearLayout rootView, @NonNull CloseButton closeButton, @NonNull CommonTextView titleText, @NonNull CommonTextView firstLabel, @NonNull CommonTextView secondLabel, @NonNull AppEditText firstInput, @NonNull AppEditText phoneEditText, @NonNull CommonPickerField contractPicker, @NonNull TextView contractExplanation, @NonNull CommonPickerField secondPicker, @NonNull RegisterConsentEntryView firstConsent, @NonNull RegisterConsentEntryView termsAndPrivacyPolicyConsent, @NonNull StateButton continueButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstInput = firstInput;
    this.phoneEditText = phoneEditText;
    this.contractPicker = contractPicker;
    this.contractExplanation = contractExplanation;
    this.secondPicker = secondPicker;
    this.firstConsent = firstConsent;
    this.termsAndPrivacyPolicyConsent = termsAndPrivacyPolicyConsent;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAdditionalInfoBinding bind(@NonNull View view) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException before any child is searched.
    LinearLayout rootView = (LinearLayout) view;
    // Each lookup's generic result is typed to the matching constructor parameter, so an id that
    // sits on a view of another type throws ClassCastException at this call.
    return new FragmentRegisterAdditionalInfoBinding(rootView,
        rootView.findViewById(R.id.close_button),
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.first_label),
        rootView.findViewById(R.id.second_label),
        rootView.findViewById(R.id.first_input),
        rootView.findViewById(R.id.phone_edit_text),
        rootView.findViewById(R.id.contract_picker),
        rootView.findViewById(R.id.contract_explanation),
        rootView.findViewById(R.id.second_picker),
        rootView.findViewById(R.id.first_consent),
        rootView.findViewById(R.id.terms_and_privacy_policy_consent),
        rootView.findViewById(R.id.continue_button));
  }
}
