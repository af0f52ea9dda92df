/*
 * Drives the manual registration screen, which has email, password, password confirmation and
 * phone inputs plus a promotional-consent checkbox, all backed by a Koin-provided view model.
 * onViewCreated seeds the view model's phone, email, consent and field-error values from its
 * registerDataBundle. initViews copies whatever the view model already holds back into the inputs,
 * attaches text watchers and the keyboard focus chain, and styles the password rule rows.
 * observeViewModel renders each validation state onto its field and turns view model events into
 * navigation, so user actions such as closing go through the view model and come back as events.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.clicks.debounceClicks as attachSingleClick
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.common.views.PasswordRule
import com.pelvevan.app.common.views.applyStatusWithDefaults
import com.pelvevan.app.common.views.applyValidStyle
import com.pelvevan.app.databinding.FragmentRegisterManualBinding
import com.pelvevan.featurecommon.view.CommonPickerField
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.account3.AppUrls
import app.ui2.getLocalizedString
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import auth.ConsentType
import auth.PersonalDataField
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import navigation.navigateWithAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PickerFieldFactory
import app.itemlist.PasswordRequirement
import app.auth.navigation.RegisterManualFieldWatcher
import app.auth.navigation.RegisterManualNameWatcher
import app.auth.navigation.RegisterManualPasswordConfirmWatcher
import app.auth.navigation.RegisterManualPasswordWatcher
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel2 as RegisterManualViewModel

class RegisterManualFragment :
    BaseFragment<RegisterManualViewModel, FragmentRegisterManualBinding>(
        bindingInflater = FragmentRegisterManualBinding::inflate
    ) {

    /**
     * Koin's viewModel() delegate resolves the instance lazily and scopes it to this fragment, so
     * the override below hands BaseFragment the same object every time.
     */
    private val registerManualViewModel: RegisterManualViewModel by viewModel()

    override val viewModel: RegisterManualViewModel get() = registerManualViewModel

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground, including when it
        // navigates to the next step or is dismissed.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        val registerData = vm.registerDataBundle

        // The stored phone includes the country code prefix, and removePrefix strips it so the
        // field shows only the local part; a value without that prefix is kept unchanged.
        registerData.personalData[PersonalDataField.Phone]?.let { phone ->
            vm.phone.setValue(phone.toString().removePrefix(AppUrls.phoneCodePrefix))
        }
        vm.email.setValue(registerData.email)
        // A bundle with no PromotionalInformation entry leaves the checkbox unchecked.
        vm.consentGiven.setValue(registerData.consentData[ConsentType.PromotionalInformation] ?: false)
        // Wrapping personalData in a new HashMap gives fieldErrors its own map instance, and its
        // observer then reads the phone entry from it.
        vm.fieldErrors.setValue(HashMap(registerData.personalData))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val vm = viewModel
        // The continue button's enabled look follows isSubmitEnabled directly.
        observeInFragment(vm.isSubmitEnabled) { binding.continueButton.setValid(it) }
        observeInFragment(vm.events) { event ->
            when (event) {
                RegisterManualViewModel.RegisterEvent.Idle ->
                    findNavController().popBackStack()

                RegisterManualViewModel.RegisterEvent.NavigateNext ->
                    findNavController().navigateWithAnimation(
                        ActionOnlyNavDirections(R.id.registerAdditionalFragment),
                        SlideDirection.RIGHT
                    )

                // Refresh, which the close button posts, dismisses the dialog fragment that hosts
                // this flow with a null result.
                RegisterManualViewModel.RegisterEvent.Refresh ->
                    findNavController().dismissDialogFragment(this@RegisterManualFragment, null)
            }
        }
        observeInFragment(vm.fieldErrors) { errors ->
            val binding = binding
            // The phone field is rewritten only when fieldErrors holds a Phone entry, with the
            // country prefix removed; without that entry the field keeps its text.
            errors[PersonalDataField.Phone]?.toString()?.removePrefix(AppUrls.phoneCodePrefix)?.let {
                binding.phoneEditText.setTextValue(null, it)
            }
        }
        observeInFragment(vm.phoneState) { state ->
            binding.phoneEditText.setValidationResult(
                result = state,
                error = if (state is ValidationResult.ValidationError) {
                    // EmptyValueReason gets the "empty" message and any other failure reason gets
                    // the "invalid" message, while a non-error state passes null to clear the
                    // error.
                    if (state.reason == ValidationFailReason.EmptyValueReason) formatString(R.string.password_setup_phone_error_empty)
                    else formatString(R.string.password_setup_phone_error_invalid)
                } else null
            )
        }
        observeInFragment(vm.emailState) { state ->
            binding.emailEditText.setValidationResult(
                result = state,
                error = if (state is ValidationResult.ValidationError) {
                    // Uses the same empty-versus-invalid choice as the phone field, with the email
                    // strings.
                    if (state.reason == ValidationFailReason.EmptyValueReason) formatString(R.string.password_setup_email_error_empty)
                    else formatString(R.string.password_setup_email_error_invalid)
                } else null
            )
        }
        observeInFragment(vm.passwordState) { state ->
            val binding = binding
            // Valid carries no per-rule map, so all six rule rows are marked valid at once.
            if (state == ValidationResult.Valid) {
                binding.passwordRuleLength.applyValidStyle()
                binding.passwordRuleLower.applyValidStyle()
                binding.passwordRuleUpper.applyValidStyle()
                binding.passwordRuleNumberOrSpecial.applyValidStyle()
                binding.passwordRuleNumber.applyValidStyle()
                binding.passwordRuleSpecial.applyValidStyle()
            } else if (state is ValidationResult.ValidationError) {
                val reason = state.reason
                // Only PasswordNotValid carries per-rule results, so other failure reasons leave
                // the rule rows in their previous style.
                if (reason is ValidationFailReason.PasswordNotValid) {
                    val rules = reason.results
                    binding.passwordRuleLength.applyStatusWithDefaults(rules[PasswordRequirement.LENGTH])
                    binding.passwordRuleLower.applyStatusWithDefaults(rules[PasswordRequirement.LOWER])
                    binding.passwordRuleUpper.applyStatusWithDefaults(rules[PasswordRequirement.UPPER])
                    binding.passwordRuleNumberOrSpecial.applyStatusWithDefaults(rules[PasswordRequirement.NUMBER_OR_SPECIAL])
                    binding.passwordRuleNumber.applyStatusWithDefaults(rules[PasswordRequirement.NUMBER])
                    binding.passwordRuleSpecial.applyStatusWithDefaults(rules[PasswordRequirement.SPECIAL])
                }
            }
            // No error text is given to the password field because the rule rows already show what
            // failed.
            binding.passwordEditText.setValidationResult(result = state, error = null)
        }
        observeInFragment(vm.confirmPasswordState) { state ->
            binding.passwordConfirmEditText.setValidationResult(
                result = state,
                error = formatString(R.string.password_setup_confirmation_error)
            )
        }
    }

    override fun initViews() {
        val binding = binding

        // Each button ignores repeat taps within 600 ms. Close only posts an event, and the events
        // observer does the actual dismissal.
        binding.closeButton.attachSingleClick(600L) {
            viewModel.events.value = RegisterManualViewModel.RegisterEvent.Refresh
        }
        binding.backButton.attachSingleClick(600L) {
            findNavController().popBackStack()
        }
        // The focus chain runs email, password, confirmation, phone and then the consent checkbox.
        binding.emailEditText.setListener(RegisterManualNameWatcher(this))
        binding.emailEditText.setNextFocus(binding.passwordEditText)
        // The password and confirmation watchers receive the binding as well as the fragment,
        // while the email and phone watchers receive only the fragment.
        binding.passwordEditText.setListener(RegisterManualPasswordWatcher(this, binding))
        binding.passwordEditText.setNextFocus(binding.passwordConfirmEditText)
        binding.passwordConfirmEditText.setListener(RegisterManualPasswordConfirmWatcher(this, binding))
        binding.passwordConfirmEditText.setNextFocus(binding.phoneEditText)
        binding.phoneEditText.setListener(RegisterManualFieldWatcher(this))
        binding.phoneEditText.setNextFocus(binding.promotionalInformationConsent)
        binding.continueButton.attachSingleClick(600L) {
            viewModel.submit()
        }

        val context = requireContext()
        // Sets up the phone code picker in INTERNAL mode with a localized title.
        binding.pickerField.setConfig(
            PickerFieldFactory.createPickerField(
                context = context,
                label = context.getLocalizedString(R.string.phone_code_picker_title),
                mode = CommonPickerField.PickerMode.INTERNAL
            )
        )
        // Every checkbox change is written straight into the view model, so the value survives
        // recreation of the view.
        binding.promotionalInformationConsent.setOnChecked { go ->
            viewModel.consentGiven.setValue(go)
        }

        // Restores values that the view model still holds when the view is rebuilt, for example
        // after coming back from the next step; null values leave the field empty.
        viewModel.consentGiven.value?.let {
            binding.promotionalInformationConsent.setChecked(it)
        }
        viewModel.email.value?.let {
            binding.emailEditText.setTextValue(null, it)
        }
        viewModel.password.value?.let {
            binding.passwordEditText.setTextValue(null, it)
        }
        viewModel.confirmPassword.value?.let {
            binding.passwordConfirmEditText.setTextValue(null, it)
        }
        viewModel.phone.value?.let {
            binding.phoneEditText.setTextValue(null, it)
        }

        // Shared style; each rule below only replaces the text.
        val passwordRuleConfig = PasswordRule.Config(
            R.string.password_setup_digit_rule,
            R.color.white,
            R.color.dark,
            R.drawable.ic_rule_valid,
            null
        )

        // copy keeps the shared colors and icon and replaces only the label text.
        binding.passwordRuleLength.config = passwordRuleConfig.copy(
                text = R.string.password_setup_length_rule
            )
        binding.passwordRuleSpecial.config = passwordRuleConfig.copy(
                text = R.string.password_setup_special_char_rule
            )
        binding.passwordRuleLower.config = passwordRuleConfig.copy(
                text = R.string.password_setup_lowercase_rule
            )
        binding.passwordRuleUpper.config = passwordRuleConfig.copy(
                text = R.string.password_setup_capitalized_rule
            )
        binding.passwordRuleNumber.config = passwordRuleConfig.copy(
                text = R.string.password_setup_digit_rule,
            )
        // This row also sets textValue, filling the combined rule string with the
        // special-character rule, the connector and the digit rule, in that order.
        binding.passwordRuleNumberOrSpecial.config = passwordRuleConfig.copy(
                text = R.string.password_setup_digit_or_special_char_rule,
                textValue = formatString(
                    R.string.password_setup_digit_or_special_char_rule,
                    formatString(R.string.password_setup_special_char_rule),
                    formatString(R.string.password_setup_rule_connector),
                    formatString(R.string.password_setup_digit_rule)
                )
        )
        // The rule list starts hidden even though its rows are styled above.
        binding.passwordRulesContainer.visibility = View.GONE
        // Refreshes the continue button once all fields and rules have been set up.
        binding.continueButton.refresh()
    }
}
