/*
 * Collects an email address for username recovery and reacts to what the view model reports back.
 * The view model's validation result drives the input field's error state. Its navigation events
 * are mapped to dismissing the dialog, popping back, or showing a success popup. initViews binds
 * the input listener and the three debounced buttons, then pre-fills the field with any email the
 * view model already holds, for example one seeded from the navigation argument.
 */
package com.pelvevan.app.screens.auth.forgotusername

import app.account3.AccountSettingsConfig
import app.accountsettings.actions.ButtonClickHandler
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentForgotUsernameBinding
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.validation.ValidationResult
import app.click.setDebouncedClickListener
import app.forgotusername.ForgotUsernameInputListener
import forgotusername.RetryAction
import app.ui2.observeInFragment
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.getLocalizedString
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.personaldetails.ClickHandler
import app.syrino.SyriNoActionHandler
import app.syrino.SyriNoFragmentAction

class ForgotUsernameFragment : BaseFragment<ForgotUsernameViewModel, FragmentForgotUsernameBinding>(FragmentForgotUsernameBinding::inflate) {
    /**
     * The view model gets the email navigation argument as its parameter (SyriNoFragmentAction's
     * kind 2 reads it).
     */
    override val viewModel by viewModel<ForgotUsernameViewModel>(parameters = { SyriNoFragmentAction(2, this).invoke() as ParametersHolder })
    internal val services by inject<AccountSettingsConfig>()

    /**
     * Registers one observer for the validation result and one for the navigation events, after
     * the base class's own observers are registered by super.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.emailValidation, ::setEmailValidationState)
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    private fun setEmailValidationState(validation: ValidationResult?) {
        // The result may be null; the localized invalid-email text is passed alongside it for the
        // field to use when it shows an error.
        binding.inputField.showValidation(validation, requireContext().getLocalizedString(R.string.invalid_email_error))
    }

    /**
     * Each of the three Navigation cases has its own branch, so a new case added to the sealed
     * class needs handling here too.
     */
    private fun handleNavigation(navigation: ForgotUsernameViewModel.Navigation) {
        when (navigation) {
            ForgotUsernameViewModel.Navigation.Dismiss -> {
                findNavController().dismissDialogFragment(this, null)
            }
            is ForgotUsernameViewModel.Navigation.Success -> {
                // Success shows a popup with only an OK button whose action does nothing;
                // dismissing the popup runs RetryAction for this fragment.
                BaseBindingActivity.createPopUpWindow(
                    activity = activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = requireContext().getLocalizedString(R.string.choose_credentials_mail_sent),
                    message = requireContext().getLocalizedString(R.string.forgot_username_email_message),
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_success),
                    positiveButtonText = requireContext().getLocalizedString(R.string.input_ok),
                    negativeButtonText = null,
                    positiveAction = {},
                    negativeAction = null,
                    dismissAction = RetryAction(this)
                )
            }
            ForgotUsernameViewModel.Navigation.NavigateBack -> {
                // NavigateBack goes through dismissOrPopBack, while Dismiss above calls
                // dismissDialogFragment with a null argument.
                findNavController().dismissOrPopBack(this)
            }
        }
    }

    override fun initViews() {
        binding.inputField.apply {
            // Text changes from the field reach the fragment through ForgotUsernameInputListener,
            // and the keyboard shows a Done action instead of Next.
            setListener(ForgotUsernameInputListener(this@ForgotUsernameFragment))
            setImeOption(EditorInfo.IME_ACTION_DONE)
        }
        // 600 ms debounce interval for all buttons
        binding.continueButton.setDebouncedClickListener(600L, listener = ButtonClickHandler(this, 1))
        binding.closeButton.setDebouncedClickListener(600L) { ClickHandler(this, 2)(it) }
        binding.backButton.setDebouncedClickListener(600L, listener = SyriNoActionHandler(this, 2))
        // Only runs when the view model already holds an email, for example a nonblank argument
        // trimmed in its init block; the first argument is passed as null.
        viewModel.email.value?.let { binding.inputField.setTextValue(null, it) }
    }

}
