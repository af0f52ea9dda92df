/*
 * Runs the registration step where the user enters an email and repeats it. initViews attaches
 * listeners that copy each edit into the view model's email and confirmEmail LiveData and, mainly
 * on user edits, revalidate and recompute the continue-button state. observeViewModel renders the
 * stored results as field errors, toggles the button, and follows the one-shot Continue event to
 * the parent's next page.
 */
package app.solmebex

import app.base.BaseFragment
import app.util.ClickDebouncer
import app.model.AnalyticsEvent
import app.ui.binding.TwoInputFormBinding
import app.ui2.ViewUtils
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterCredentialsFragment : BaseFragment<RegisterCredentialsViewModel, TwoInputFormBinding>(
    TwoInputFormBinding::inflate,
) {

    override val viewModel by viewModel<RegisterCredentialsViewModel>()

    override fun onPause() {
        // Only resolves the lazily created view model.
        viewModel
        super.onPause()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // An empty email gets its own message and every other failure gets the generic invalid
        // message. A non-error result gets a null message.
        observeInFragment(viewModel.emailValidation) {
            val emptyErrorMessage =
                (it as? ValidationResult.ValidationError)?.let { error ->
                    if (error.reason == ValidationFailReason.EmptyValueReason) {
                        formatString(R.string.register_credentials_empty_email_error)
                    } else {
                        formatString(R.string.bonus_invalid_error_message)
                    }
                }

            binding.secondInput.setValidation(it, emptyErrorMessage)
        }

        observeInFragment(viewModel.confirmEmailValidation) {
            showValidation(it)
        }

        // hideKeyboard runs before the cast, so if the parent is not an AuthRegisterFragment the
        // keyboard closes but the page stays.
        observeInFragment(viewModel.navigation) {
            when (it) {
                RegisterCredentialsViewModel.Navigation.Continue -> {
                    hideKeyboard()
                    (requireParentFragment() as? AuthRegisterFragment)?.goToNextPage()
                }
            }
        }

        observeInFragment(viewModel.continueButtonEnabled) {
            binding.continueButton.setValid(it)
        }
    }

    /**
     * Maps confirm-field failures to missing, too-short or generic messages. Passing null, as the
     * focus listener does, gives a null result and a null message.
     */
    private fun showValidation(validation: ValidationResult?) {
        val emptyErrorMessage =
            (validation as? ValidationResult.ValidationError)?.let { error ->
                when (error.reason) {
                    ValidationFailReason.MissingValueError -> formatString(
                        R.string.register_credentials_missing_field_error,
                    )
                    ValidationFailReason.TooShort -> formatString(
                        R.string.register_credentials_too_short_error,
                    )
                    else -> formatString(R.string.bonus_invalid_error_message)
                }
            }
        binding.confirmEmailEditText.setValidation(validation, emptyErrorMessage)
    }

    override fun initViews() {
        binding.secondInput.let {
            it.setListener(object : AppEditText.AppEditTextListener(this@RegisterCredentialsFragment) {
                override fun onTextChanged(
                    text: String,
                    fromUser: Boolean,
                ) {
                    viewModel.email.value = text.trim()

                    if (fromUser) {
                        val event =
                            AnalyticsEvent.FieldEvent(
                                AnalyticsEvent.Field.EMAIL,
                            )
                        viewModel.analyticsManager.trackEvent(event)
                        viewModel.validateInputs()
                        // validateInputs must run first, because isFormValid only reads the
                        // results it stores.
                        viewModel.continueButtonEnabled.value = viewModel.isFormValid()
                    }
                }
            })
            it.setNextFocus(binding.confirmEmailEditText)
        }

        binding.confirmEmailEditText.let {
            it.setListener(object : AppEditText.AppEditTextListener(this@RegisterCredentialsFragment) {
                override fun onDone() {
                    viewModel.submit()
                }

                override fun onTextChanged(
                    text: String,
                    fromUser: Boolean,
                ) {
                    viewModel.confirmEmail.value = text
                    val confirmEmailString = viewModel.confirmEmail.value
                    // The text is stored untrimmed, unlike email, and is checked against the
                    // provider, which reads the current email value.
                    val validationResult = viewModel.confirmEmailValidator.validate(confirmEmailString)
                    val enabled = viewModel.continueButtonEnabled

                    // User edits always revalidate both fields. A programmatic change revalidates
                    // only when it already passes and is not blank, for example a restored
                    // matching address. A failing programmatic change sets only the confirm
                    // result, and a passing blank one changes nothing.
                    if (fromUser || (validationResult == ValidationResult.Valid && text.trim().isNotEmpty())) {
                        val event =
                            AnalyticsEvent.FieldEvent(
                                AnalyticsEvent.Field.CONFIRM_EMAIL,
                            )
                        viewModel.analyticsManager.trackEvent(event)
                        viewModel.validateInputs()
                        enabled.value = viewModel.isFormValid()
                    } else if (validationResult != ValidationResult.Valid) {
                        viewModel.confirmEmailValidation.value = validationResult
                        enabled.value = viewModel.isFormValid()
                    }
                }

                override fun onFocusChanged(text: AppEditText?) {
                    super.onFocusChanged(text)
                    if (text != null && text.hasFocus() && text.text.isEmpty()) {
                        showValidation(null)
                    }
                }
            })
            it.setNextFocus(binding.continueButton)
        }

        binding.continueButton.let {
            // Clicks go through ClickDebouncer with 600L. submit revalidates, so an invalid form
            // shows errors instead of advancing.
            ClickDebouncer.debounceClick(it, 600L) {
                ViewUtils.hideKeyboard(it)
                viewModel.submit()
            }
        }

        // Prefills the inputs from the view model, whose fields both start from
        // registerDataBundle.email.
        viewModel.email.value?.let {
            binding.secondInput.setValue(null, it)
        }

        viewModel.confirmEmail.value?.let {
            binding.confirmEmailEditText.setValue(null, it)
        }
    }
}
