/*
 * Shows the forgot-password screen and turns the view model's output into UI changes and
 * navigation. initViews builds the top part per brand: a view-based input field with debounced
 * buttons for NordicBet, Betsafe and Bodog, and Compose content for Betsson. It sets the bottom
 * Compose content for every brand. Button taps become ForgotPasswordAction values passed to the
 * view model's handleAction. observeViewModel then collects submitStateFlow into the input field's
 * validation state and eventsFlow into handleNavigation, which turns each event into a navigation
 * call, an external link or a popup. The current inputFlow value both prefills the field and
 * becomes the login passed to the 2FA screen.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation3.navOptions

import app.base.BaseBindingActivity
import app.base.BaseFragment
import base.FragmentAction
import app.betting.Brand
import app.click.setDebouncedClickListener
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentForgotPasswordBinding
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import app.validation.ValidationResult
import app.account3.AccountSettingsConfig
import app.flow.isDevEnvironment
import app.auth.forgotpassword.ActionForgotPasswordFragmentToEnter2FaCodeFragment as ActionToEnter2FaCode
import app.auth.forgotpassword.ForgotPasswordScreenContent
import app.auth.forgotpassword.ResendScreenContent
import app.auth.forgotpassword.ToSetNewPasswordFragment as ActionToSetNewPassword
import app.auth.forgotpassword.EmailInputListener
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.observeInFragment as observe
import ui.contactus.ContactUsBottomSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordViewModel, FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    /**
     * The screen's "email" argument is passed to the view model through Koin as its initial
     * input (the definition reads it as a string).
     */
    override val viewModel: ForgotPasswordViewModel by viewModel { parametersOf(arguments?.getString("email")) }

    /**
     * Holds only the popup shown for ItsmeError, so a repeated error can close the previous one
     * first; the success and generic error popups are not kept here.
     */
    private var popupWindow: PopupWindow? = null

    val featureRepository by inject<AccountSettingsConfig>()

    /**
     * Runs the base class observers first, then adds this screen's two flows, both tied to the
     * fragment's lifecycle through observeInFragment.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // Each validation result from a submit attempt is shown on the input field together
            // with the brand-specific hint.
            observe(submitStateFlow, this@ForgotPasswordFragment::setInputValidationState)
            // One-off events from the view model drive every exit from this screen; see
            // handleNavigation.
            observe(eventsFlow, this@ForgotPasswordFragment::handleNavigation)
        }
    }

    override fun initViews() {
        with(binding) {
            // Only these three brands get the classic input field and its buttons. Betsson gets
            // the Compose screen, and any other brand gets nothing in the top area.
            when (Brand.current) {
                Brand.NordicBet, Brand.Betsafe, Brand.Bodog -> {
                    inputField.setListener(EmailInputListener(this@ForgotPasswordFragment))
                    inputField.setImeOption(EditorInfo.IME_ACTION_DONE)

                    if (!isDevEnvironment("prod") && Brand.current == Brand.Betsson) inputField.setMaxLength(viewModel.maxInputLength)

                    // Every button ignores repeat taps within 600 ms, so a double tap cannot
                    // submit twice or navigate twice.
                    continueButton.setDebouncedClickListener(600L) { viewModel.handleAction(ForgotPasswordAction.Submit) }
                    closeButton.setDebouncedClickListener(600L) { viewModel.handleAction(ForgotPasswordAction.Close) }
                    backButton.setDebouncedClickListener(600L) { viewModel.handleAction(ForgotPasswordAction.Back) }
                    // The contact button is handled by the fragment itself rather than the view
                    // model, because it only opens a bottom sheet.
                    contactButton.setDebouncedClickListener(600L) { handleAction(FragmentAction.CallCentreClick) }

                    // Prefills the field with the view model's current input, for example an email
                    // the screen was opened with. The text is left untouched when the input is
                    // null.
                    val input = viewModel.inputFlow.value
                    if (input != null) {
                        inputField.updateText(null, input)
                    }
                }

                Brand.Betsson -> {
                    binding.topCompose.setContent { ForgotPasswordScreenContent(this@ForgotPasswordFragment)() }
                }

                else -> Unit
            }

            // Outside the brand switch, so the bottom resend content is set up for every brand,
            // including those that get no top content.
            bottomCompose.setContent { ResendScreenContent(this@ForgotPasswordFragment)() }
        }
    }

    /** The fragment's own actions: the contact button opens the contact-us sheet. */
    private fun handleAction(action: FragmentAction) {
        // Shows the sheet on the activity's fragment manager, so it is not tied to this fragment's
        // child manager.
        when (action) {
            FragmentAction.CallCentreClick -> ContactUsBottomSheet().show(requireActivity().supportFragmentManager, "ContactUsBottomSheet")
        }
    }

    private fun setInputValidationState(state: ValidationResult) {
        with(binding) {
            // Betsafe has its own hint wording, and every other brand shares the default hint.
            val hintText = when (Brand.current) {
                Brand.Betsafe -> formatString(resId = R.string.input_enter_email_hint_betsafe)
                else -> formatString(resId = R.string.input_enter_email_hint)
            }

            inputField.setValidationState(state, hintText)
        }
    }

    private fun handleNavigation(event: ForgotPasswordViewModel.ForgotPasswordEvent) {
        when (event) {
            // Closes the whole dialog flow, passing a null result.
            ForgotPasswordViewModel.ForgotPasswordEvent.Close -> findNavController().dismissDialogFragment(this, null)

            is ForgotPasswordViewModel.ForgotPasswordEvent.Success -> {
                // On success, shows a confirmation popup whose OK action does nothing by itself.
                // Closing the popup pops the back stack, which leaves this screen.
                BaseBindingActivity.createPopUpWindow(
                    activity = activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_green_check_alt_32),
                    header = when (Brand.current) {
                        Brand.NordicBet, Brand.Bodog -> formatString(resId = R.string.account_success_password_reset_change_nordicbet_bodog)
                        else -> formatString(resId = R.string.account_success_password_reset_change)
                    },
                    message = formatString(
                        when (Brand.current) {
                            Brand.Betsafe -> R.string.account_success_password_reset_change_2_betsafe
                            else -> R.string.account_success_password_reset_change_2
                        }
                    ),
                    positiveButtonText = formatString(resId = R.string.ok_button),
                    negativeButtonText = null,
                    positiveAction = {},
                    negativeAction = null,
                    dismissAction = { findNavController().popBackStack() }
                )
            }

            is ForgotPasswordViewModel.ForgotPasswordEvent.Enter2faCode -> {
                // Continues to 2FA code entry with the flow type from the event and the current
                // input as the login. SuccessAction.BACK is passed on to that screen.
                findNavController().navigate(
                    ActionToEnter2FaCode(flowType = event.flowType, successAction = SuccessAction.BACK, login = viewModel.inputFlow.value),
                    navOptions(animation = SlideDirection.RIGHT)
                )
            }

            // Goes to login and pops the back stack up to loginFragment, sliding in from the left
            // as backward movement.
            ForgotPasswordViewModel.ForgotPasswordEvent.Login -> findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_global_login),
                navOptions(animation = SlideDirection.LEFT, popUpToId = R.id.loginFragment)
            )

            // Leaves the screen either by dismissing the dialog or by popping back, as
            // dismissOrPopBack decides.
            ForgotPasswordViewModel.ForgotPasswordEvent.Back -> findNavController().dismissOrPopBack(this)

            is ForgotPasswordViewModel.ForgotPasswordEvent.Itsme -> {
                // Opens the Itsme URL in an external app. startActivity throws when no app can
                // handle the URL, so any failure is logged rather than crashing the screen.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(event.url)
                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addCategory(Intent.CATEGORY_DEFAULT)
                    )
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }

            ForgotPasswordViewModel.ForgotPasswordEvent.ItsmeError -> {
                // Closes a still-open Itsme error popup first, so repeated errors never stack
                // popups.
                popupWindow?.dismiss()

                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity = activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(resId = R.string.tz_error),
                    message = formatString(resId = R.string.reset_password_itsme_error_text),
                    positiveButtonText = formatString(resId = R.string.ok_button),
                    negativeButtonText = null,
                    positiveAction = {},
                    negativeAction = null
                )
            }

            is ForgotPasswordViewModel.ForgotPasswordEvent.Error -> {
                BaseBindingActivity.createPopUpWindow(
                    activity = activity as BaseBindingActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(resId = R.string.tz_error),
                    message = when (Brand.current) {
                        // Betsafe always shows a fixed error text, while other brands show the
                        // message carried by the event's error.
                        Brand.Betsafe -> formatString(resId = R.string.account_reset_error_text_betsafe)
                        else -> event.error.message
                    },
                    positiveButtonText = formatString(resId = R.string.ok_button),
                    negativeButtonText = null,
                    positiveAction = {},
                    negativeAction = null
                )
            }

            ForgotPasswordViewModel.ForgotPasswordEvent.SetNewPassword -> {
                // Opens the new-password screen for a forgotten password, carrying no SMS code.
                val action = ActionToSetNewPassword(
                    setNewPasswordArgs = SetNewPasswordArgs(
                        resetPasswordCode = "",
                        confirmationType = SetNewPasswordArgs.ConfirmationType.FORGOT_PASSWORD
                    )
                )
                // Slides in from the right as forward movement, matching the 2FA navigation.
                findNavController().navigate(action, navOptions(animation = SlideDirection.RIGHT))
            }
        }
    }
}
