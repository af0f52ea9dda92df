/*
 * Shows the change-email screen: it wires two AppEditText inputs and a Continue button, renders
 * validation results from the view model, and leaves the screen on success. The view model is
 * created with ChangeEmailArgsAction built from this fragment, and the binding comes from
 * ChangeEmailBindingInflater. observeViewModel subscribes four view-model streams to handlers, and
 * initViews attaches listeners, a focus chain and a debounced submit, and copies any stored emails
 * into the inputs.
 */
package com.pelvevan.app.screens.mainmenu.main.changeemail

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import databinding.FragmentChangeEmailBinding
import app.changeemail.ChangeEmailArgsAction
import app.changeemail.ChangeEmailFragmentArgs
import app.changeemail.ChangeEmailSubmitClick
import app.changeemail.EmailFocusWatcher
import app.changeemail.EmailTextWatcher
import app.navigation3.dismissOrPopBack
import app.ui2.observeInFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import viewutils.ViewValidationMapper
import app.clicks.debounceClicks as debounce

class ChangeEmailFragment : BaseFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>(
    ChangeEmailBindingInflater
) {

    val args by navArgs<ChangeEmailFragmentArgs>()

    override val viewModel: ChangeEmailViewModel
            by viewModel(parameters = ChangeEmailArgsAction(this))

    private val emailValidator: ViewValidationMapper by inject()

    override fun observeViewModel() {
        super.observeViewModel()

        // codeCheckState drives the passwordField errors, and emailCheckState drives the
        // confirmEmailEditText errors.
        observeInFragment(this, viewModel.codeCheckState, ::onEmailValidation)
        observeInFragment(this, viewModel.emailCheckState, ::onConfirmEmailValidation)
        observeInFragment(this, viewModel.resultChannel, ::handleNavigation)
        observeInFragment(this, viewModel.isLoading, ::setContinueButtonState)
    }

    override fun initViews(){
        with(binding){
            passwordField.listener = EmailTextWatcher(this@ChangeEmailFragment)
            // Focus moves from passwordField to confirmEmailEditText and then to continueButton.
            passwordField.nextFocus = confirmEmailEditText
            confirmEmailEditText.listener = EmailFocusWatcher(this@ChangeEmailFragment)
            confirmEmailEditText.nextFocus = continueButton
            // Inputs are prefilled only when the view model already holds a value, so a null
            // leaves the field as inflated.
            viewModel.currentEmail.value?.let { value -> passwordField.setInputText(null, value) }
            viewModel.newEmail.value?.let { value -> confirmEmailEditText.setInputText(null, value) }
            continueButton.debounce(600L, ChangeEmailSubmitClick(this@ChangeEmailFragment))
        }
    }

    private fun onEmailValidation(validation: ValidationResult?) {
        val message = if (validation is ValidationResult.ValidationError) {
            // InvalidFormat gets its own message, and every other error reason shares the fallback
            // string that onConfirmEmailValidation also uses.
            if (validation.reason == ValidationFailReason.InvalidFormat) formatString(2132018644) else formatString(2132018740)
        } else {
            null
        }
        binding.passwordField.showValidation(validation, message)
    }

    fun onConfirmEmailValidation(validation: ValidationResult?) {
        binding.confirmEmailEditText.showValidation(
            validation,
            when(validation){
                is ValidationResult.ValidationError -> when(validation.reason){
                    // MissingValueError and TooShort get distinct messages, and any other reason
                    // falls back to the shared string.
                    ValidationFailReason.MissingValueError -> formatString(2132018742)
                    ValidationFailReason.TooShort -> formatString(2132018741)
                    else -> formatString(2132018740)
                }
                else -> null
            }
        )
    }

    /**
     * This when is an expression, so it must be exhaustive, and a new result subtype needs a
     * branch here.
     */
    private fun handleNavigation(navigation: ChangeEmailViewModel.ChangeEmailResult) = when(navigation){
        ChangeEmailViewModel.ChangeEmailResult.Success -> {
            // The snackbar is shown first, then dismissOrPopBack closes the screen.
            showSnackbar(this, 2132017852)
            findNavController().dismissOrPopBack(this)
        }
    }

    private fun setContinueButtonState(isValid: Boolean) {
        // Each isLoading value is passed straight to setValid.
        binding.continueButton.setValid(isValid)
    }
}
