/*
 * Lets a user set and confirm a new password after arriving by deep link, reflecting validation
 * results from SetNewPasswordViewModel onto the rule indicators, both password fields and the
 * continue button. The view model is built by Koin from the navigation arguments, so those
 * arguments must be present before the view model is first touched. initViews wires the listeners
 * and gives each rule view a shared base config that differs only in its text. observeViewModel
 * subscribes to the view model's streams: validation results go to applyValidation, events go to
 * handleNavigation, and errors go to rewriteError. popupWindow is shared state that lets each new
 * error popup replace the one before it.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.betting.Brand
import app.click.setDebouncedClickListener
import com.pelvevan.app.R
import com.pelvevan.app.common.views.PasswordRule
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.common.views.applyStatus
import com.pelvevan.app.databinding.FragmentSetNewPasswordDeeplinkBinding
import com.pelvevan.domain.models.AppError
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.account3.AppUrls
import app.ui2.dialPhone
import app.ui2.observeInFragment
import app.navigation3.dismissDialogFragment
import nav.navOptions
import passwordreset.HideKeyboardClickHandler
import passwordreset.ApplyPasswordRuleIconAction
import passwordreset.ItsmeResetNavigationAction
import passwordreset.NoOpAction
import passwordreset.NoOpActionTwo
import passwordreset.PasswordRulesVisibilityListener
import passwordreset.PasswordTextListener
import passwordreset.ShowPasswordRuleAction
import passwordreset.ResponsibleGamingActions
import passwordreset.SetNewPasswordFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.itemlist.PasswordRequirement
import app.lobby.util.findLobbyActivity
import app.lobby.util.formatLanguageName
import app.lobby.util.openWebViewWithDefaults
import app.lobby.util.showContactUsSheet

class SetNewPasswordDeeplinkFragment :
    BaseFragment<SetNewPasswordViewModel, FragmentSetNewPasswordDeeplinkBinding>(
        FragmentSetNewPasswordDeeplinkBinding::inflate
    ) {

    /**
     * Holds the most recent error popup so rewriteError can dismiss it before showing another; it
     * stays null until the first error and is not set by the success popup.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * The lambda reads args.value, so the first access to viewModel also parses the navigation
     * arguments; missing arguments make this access throw.
     */
    override val viewModel: SetNewPasswordViewModel
        by viewModel { parametersOf(args.value.args) }

    /**
     * NavArgsLazy builds SetNewPasswordFragmentArgs from the fragment's arguments bundle on first
     * access to value and returns the same instance afterwards.
     */
    val args: NavArgsLazy<SetNewPasswordFragmentArgs> = NavArgsLazy(SetNewPasswordFragmentArgs::class) {
        // A fragment opened without an arguments bundle fails here with IllegalStateException
        // rather than producing empty args.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Maps each configured password requirement to the rule view that displays it.
    private val passwordRuleViews
        get() = viewModel.uiConfig.passwordRequirements.criteria
            .associate { criterion ->
                criterion.rule to when (criterion.rule) {
                    // passwordRuleViews is a getter, so the map is rebuilt from uiConfig and
                    // binding on every read; a rule without a matching view maps to null, and the
                    // loops below skip it through the safe call.
                    PasswordRequirement.LENGTH -> binding.ruleLength
                    PasswordRequirement.DIGIT -> binding.ruleDigit
                    PasswordRequirement.LOWERCASE -> binding.ruleLowercase
                    PasswordRequirement.UPPERCASE -> binding.ruleUppercase
                    PasswordRequirement.SPECIAL -> binding.ruleSpecial
                    else -> null
                }
            }

    /**
     * The Valid case resets every mapped rule view to the white checkmark style, and a
     * PasswordNotValid error applies each rule's own status. Any other error, or a non-error
     * result that is not Valid, leaves the rule views as they were. The password field receives
     * the result in every case.
     */
    private fun applyValidation(result: ValidationResult, showIcon: Boolean) {
        when (result) {
            ValidationResult.Valid -> {
                passwordRuleViews.forEach { (_, view) ->
                    view?.resetRuleConfig()
                }
            }

            is ValidationResult.ValidationError -> {
                val reason = result.reason
                // Only PasswordNotValid carries per-rule results; reason.results[rule] is null for
                // a rule absent from that map, and that null is passed straight to applyStatus.
                if (reason is ValidationFailReason.PasswordNotValid) {
                    passwordRuleViews.forEach { (rule, view) ->
                        view?.applyStatus(
                            status = reason.results[rule],
                            onFailStatus = ApplyPasswordRuleIconAction(showIcon, this, view),
                            onSuccessStatus = ShowPasswordRuleAction(this, view)
                        )
                    }
                }
            }

            else -> Unit
        }

        // A null second argument means no custom error text is supplied for the password field.
        binding.passwordField.setValidationResult(result, null)

    }

    override fun initViews() {
        binding.passwordField.setListener(PasswordTextListener(this))
        binding.closeButton.apply {
            setDebouncedClickListener(
                600L,
                HideKeyboardClickHandler(
                    fragment = this@SetNewPasswordDeeplinkFragment
                )
            )
            // The close button is visible when either itsme flag is set; with both false, isGone
            // becomes true and the button is hidden.
            isGone = !(args.value.args.isItsme || args.value.args.isItsmePasswordReset)
        }

        binding.confirmField.setListener(PasswordRulesVisibilityListener(this))
        binding.continueButton.apply {
            // Passes the same 600 ms debounce interval as the close button before submit is called
            // on the view model.
            setDebouncedClickListener(600L) {
                viewModel.submit()

            }
        }

        // One base Config is built and copy() replaces only the text for each rule view, so all
        // five share the base colours and icon; the uppercase copy is identical to the base.
        with(PasswordRule.Config(R.string.rule_upper_case, 2131099874, 2131099900, 2131231196, null)) {
            binding.ruleLength.config = copy(text = R.string.rule_min_length)
            binding.ruleDigit.config = copy(text = R.string.rule_number)
            binding.ruleLowercase.config = copy(text = R.string.rule_lower_case)
            binding.ruleSpecial.config = copy(text = R.string.rule_special_char)
            binding.ruleUppercase.config = copy(text = R.string.rule_upper_case)
        }


    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The password stream always passes showIcon = true to the fail action.
        observeInFragment(viewModel.passwordState) { applyValidation(it, true) }

        observeInFragment(viewModel.repeatPasswordState, ::setRepeatedNewPasswordValidationState)

        observeInFragment(viewModel.events, ::handleNavigation)

        // The view model's password value is written back into the field, keeping the field and
        // the view model state aligned.
        observeInFragment(viewModel.password) { binding.passwordField.setText(null, it) }

        observeInFragment(viewModel.repeatPassword) { binding.confirmField.setText(null, it) }

        // Both canSubmit, through setValid, and newPasswordState, through setState, write to
        // continueButton, so whichever emits last sets that aspect of the button.
        observeInFragment(viewModel.canSubmit, ::setContinueButtonState)

        observeInFragment(viewModel.newPasswordState) {
            binding.continueButton.setState(
                if (it == ValidationResult.Valid) StateButton.State.ENABLED else StateButton.State.DISABLED
            )
        }

        observeInFragment(viewModel.screenErrors, ::rewriteError)
    }

    private fun setRepeatedNewPasswordValidationState(result: ValidationResult) {
        // The mismatch text is chosen by brand and handed to the field together with the result,
        // which then decides how to show it.
        val error = when (Brand.current()) {
            Brand.Scooore -> formatString(R.string.tg_password_confirmation_match)
            else -> formatString(R.string.password_confirmation_match)
        }
        binding.confirmField.setValidationResult(result, error)
    }

    /**
     * The when covers each Event subtype; Empty deliberately does nothing.
     */
    private fun handleNavigation(navigation: SetNewPasswordViewModel.Event) {
        when (navigation) {
            SetNewPasswordViewModel.Event.Close -> {
                findNavController().dismissDialogFragment(this, null)
            }

            SetNewPasswordViewModel.Event.Success -> {
                // The success popup is not stored in popupWindow; closing it runs
                // ItsmeResetNavigationAction, while its positive button runs NoOpAction.
                BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    requireContext(),
                    view,
                    header = formatString(R.string.password_reset_successful),
                    message = formatString(R.string.reset_password_successfully),
                    icon = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_password_reset_check
                    ),
                    positiveButtonText = formatString(2132017398),
                    negativeButtonText = null,
                    positiveAction = NoOpAction(),
                    negativeAction = null,
                    dismissAction = ItsmeResetNavigationAction(this)
                )
            }

            SetNewPasswordViewModel.Event.Login -> {
                // Navigates to login with popUpTo given as a raw destination id, removing back
                // stack entries up to it.
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.loginFragment),
                    navOptions(popUpTo = 2131362937)
                )
            }

            is SetNewPasswordViewModel.Event.Empty -> Unit

            SetNewPasswordViewModel.Event.Faq -> {
                // The FAQ URL is filled with a language name derived from the view model's
                // userPhone.
                requireContext().openWebViewWithDefaults(
                    AppUrls.faqUrl.format(formatLanguageName(viewModel.userPhone))
                )
            }

            is SetNewPasswordViewModel.Event.CallUs -> {
                requireContext().dialPhone(navigation.phoneNumber)
            }

            is SetNewPasswordViewModel.Event.TimeOut -> {
                // Popping up to this fragment's own destination id keeps the back stack from
                // growing when the responsible gaming screen opens.
                findNavController()
                    .navigate(
                        ResponsibleGamingActions.create(type = navigation.type),
                        navOptions(popUpTo = R.id.setNewPasswordDeeplinkFragment)
                    )
            }

            // When no lobby activity is found, the contact sheet is simply not shown.
            SetNewPasswordViewModel.Event.ContactUs -> requireContext().apply {
                findLobbyActivity(this)?.let(::showContactUsSheet)
            }
        }
    }

    private fun setContinueButtonState(isValid: Boolean) {
        binding.continueButton.setValid(isValid)
    }

    private fun rewriteError(error: Throwable) {
        // Errors that are not NetworkError, or that have a null code, fall back to code -1.
        val errorPopupCode = (error as? AppError.NetworkError)?.code ?: -1

        // For example, code 105 gives the geolocation text, code 106 the location services text,
        // and -1 or 500 the generic unknown error.
        val fallBackMessage = when (errorPopupCode) {
            105 -> formatString(R.string.enable_geolocation_in_settings)
            106 -> formatString(R.string.enable_location_services_in_settings)
            else -> formatString(R.string.error_unknown)
        }

        // Scooore shows the error's own message when it has one.
        val errorMessage = when (Brand.current()) {
            // For example, a Scooore error whose message is blank, such as a single space, still
            // falls back to fallBackMessage.
            Brand.Scooore -> error.message.takeIf { !it.isNullOrBlank() } ?: fallBackMessage
            else -> fallBackMessage
        }

        // The message is wrapped again with the resolved text and code, so the popup shows
        // errorMessage.
        val networkError = AppError.NetworkError(message = errorMessage, code = errorPopupCode)

        // Dismissing first ensures only one error popup is open when errors arrive in quick
        // succession.
        popupWindow?.dismiss()
        popupWindow = BaseBindingActivity.createPopUpWindow(
            activity = activity as BaseBindingActivity<*, *>,
            context = requireContext(),
            parentView = view,
            header = null,
            message = networkError.message,
            icon = null,
            positiveButtonText = formatString(2132017398),
            negativeButtonText = null,
            positiveAction = NoOpActionTwo(),
            negativeAction = null
        )
    }


    companion object {
        /**
         * Extension on PasswordRule restyles it to white text and icon with a checkmark, keeping
         * the rule's own text from its existing config.
         */
        fun PasswordRule.resetRuleConfig() {
            config = config.copy(
                textColor = R.color.white,
                iconColor = R.color.white,
                icon = R.drawable.ic_checkmark
            )
        }

    }
}
