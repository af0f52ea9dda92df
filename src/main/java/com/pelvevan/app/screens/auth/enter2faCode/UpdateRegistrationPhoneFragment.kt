/*
 * Screen where the user enters a new phone number for a registration and asks for a code to be
 * sent to it. Koin builds the view model with the registrationId taken from the navigation
 * arguments. The fragment observes two things: validation results, which it shows on the input
 * field, and one-off navigation events, which dismiss the screen. Every button click goes through
 * the same 600 ms debounce, and the continue button calls requestCode.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.clicks.debounceClicks as setDebounceClickListener
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentUpdateRegistrationPhoneBinding
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneViewModel.Navigation
import app.validation.ValidationResult
import app.ui2.observeInFragment
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import auth2.UpdateRegistrationPhoneArgs

class UpdateRegistrationPhoneFragment : BaseFragment<UpdateRegistrationPhoneViewModel, FragmentUpdateRegistrationPhoneBinding>(
    FragmentUpdateRegistrationPhoneBinding::inflate
) {
    /**
     * Both properties are lazy delegates, so args is read only when viewModel is first used, even
     * though it is declared on the next line.
     */
    override val viewModel: UpdateRegistrationPhoneViewModel by viewModel { parametersOf(args.registrationId) }
    private val args: UpdateRegistrationPhoneArgs by navArgs()

    override fun observeViewModel() {
        super.observeViewModel()

        // The observers are registered after the base class has set up its own, and each is bound
        // to the fragment's lifecycle through observeInFragment.
        observeInFragment(viewModel.validationState, ::setValidationState)
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    override fun initViews(): Unit = with(binding) {
        closeButton.setDebounceClickListener(600L) { onBackPressed() }
        backButton.setDebounceClickListener(600L) { onBackPressed() }
        continueButton.setDebounceClickListener(600L) { viewModel.requestCode() }

        // Keeps the entered phone number in the view model, checks it once typed, and the keyboard's done requests the code
        inputField.setListener(auth2.PhoneTextListener(this@UpdateRegistrationPhoneFragment))
        // When the view is rebuilt, this restores the number the view model already holds. If no
        // number has been entered yet, the Elvis return leaves the field empty.
        inputField.setText(null, viewModel.phone.value ?: return)
    }

    private fun setValidationState(result: ValidationResult) {
        // Every validation result is shown with the incorrect-phone-number text as its error
        // message.
        binding.inputField.setValidation(result, formatString(R.string.incorrect_phone_number))
    }

    private fun handleNavigation(navigation: Navigation) {
        when(navigation) {
            // ToNextStep dismisses the screen as a dialog and passes a null result. Finish uses
            // dismissOrPopBack instead.
            Navigation.ToNextStep -> findNavController().dismissDialogFragment(this, null)
            Navigation.Finish -> findNavController().dismissOrPopBack(this)
        }
    }

    // The close and back buttons finish the screen through the first commit's compiled click (SpanClickListener kind 0).
    private fun onBackPressed() = auth2.SpanClickListener(this, 0)(null)
}
