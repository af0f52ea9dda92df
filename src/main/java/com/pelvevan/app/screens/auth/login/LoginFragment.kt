/*
 * Drives a login screen by forwarding text input, clicks and link taps to LoginViewModel and
 * rendering what the view model publishes: field validation states, location-check state, errors,
 * biometric prompts and navigation effects. observeViewModel binds eleven view model streams, each
 * to one private handler, and handleNavigation turns each LoginEvent into a navigation action, a
 * popup or an external intent. Brand.current() decides which link texts, hints and views are set
 * up. One BiometricPrompt is built lazily on the first decryption request and cancelled when the
 * view is destroyed, while onResume and onPause report screen visibility to the view model.
 */
package com.pelvevan.app.screens.auth.login

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.PopupWindow
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.betting.Brand
import app.flow.isEnvironment
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.navigation3.navOptions
import app.ui.click.debounceClick
import app.ui.picker.KeyboardHeightCallback
import app.ui2.buildSpannable
import app.ui2.link
import app.ui2.observeInFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentLoginBinding
import com.pelvevan.app.screens.auth.AuthCheckLocationView
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent as Navigation
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.domain.models.AppError
import com.pelvevan.featurecommon.base.BaseActivity
import com.pelvevan.featurecommon.base.showPopup
import com.pelvevan.featurecommon.base.showRetryDialog
import auth.CiphertextWrapper
import login.BiometricAuthCallback
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.validation.ValidationResult
import javax.crypto.Cipher
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(
    FragmentLoginBinding::inflate
), KeyboardHeightCallback {

    override val viewModel: LoginViewModel by viewModel()

    /**
     * Built on the first cipher decryption event and reused for later ones; cleared in
     * onDestroyView so it never outlives the view it was created with.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Keeps the popup shown for ItsmeError so a repeated event dismisses the previous popup before
     * showing a new one.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Turns the forgot-password text view into text with two tappable links: linkRes's string
     * calls onForgotPasswordClick and the help link string calls onHelpClick.
     */
    fun showLinkText(textRes: Int, linkRes: Int) {
        val linkText = getString(linkRes)
        val helpLinkText = getString(R.string.auth_help_link)
        val spannable = buildSpannable(getString(textRes)) {
            link(linkText) { viewModel.onForgotPasswordClick() }
            link(helpLinkText) { viewModel.onHelpClick() }
        }
        // LinkMovementMethod is what lets the link spans receive taps, and the transparent
        // highlight stops a colored box from appearing on the pressed link.
        binding.forgotPasswordButton.movementMethod = LinkMovementMethod.getInstance()
        binding.forgotPasswordButton.text = spannable
        binding.forgotPasswordButton.highlightColor = Color.TRANSPARENT
    }

    /**
     * Heights of zero or less return early, leaving visibility unchanged; otherwise the header
     * views are shown only while the keyboard is hidden.
     */
    override fun onKeyboardHeightChanged(keyboardHeight: Int, keyboardHidden: Boolean) {
        if (keyboardHeight <= 0) return
        with(binding){
            titleTextView.isVisible = !keyboardHidden
            messageTextView.isVisible = !keyboardHidden
            imageView.isVisible = !keyboardHidden
            // This compose view can appear only for the brand at ordinal 3, and even then only
            // while the keyboard is hidden.
            itsmeLoginComposeView.isVisible = Brand.current().ordinal == 3 && !keyboardHidden
        }
    }

    override fun onDestroyView() {
        // Any authentication still running is cancelled before the reference is dropped; the next
        // decryption event builds a fresh prompt bound to the new view.
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
        editText = null
        super.onDestroyView()
    }

    /**
     * The hidden notice is sent before super.onPause, mirroring onResume, which reports the screen
     * shown only after super.onResume.
     */
    override fun onPause() {
        viewModel.onScreenHidden()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    /**
     * Each stream is bound to exactly one handler; effects and titleText can also feed each other,
     * because itsmeLogin writes to effects.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            observeInFragment(emailValidationState, ::setEmailFieldValidationState)
            observeInFragment(passwordValidationState, ::setPasswordFieldValidationState)
            observeInFragment(effects, ::handleNavigation)
            observeInFragment(authErrors, ::onBiometricError)
            observeInFragment(dismissEvents, ::onBiometricSetupOutdated)
            observeInFragment(cipherDecryptionEvents, ::onShowBiometricPrompt)
            observeInFragment(itsmeErrors, ::onLocationVerificationError)
            observeInFragment(locationStatus, ::onLocationVerification)
            observeInFragment(unhandledErrors, ::rewriteError)
            observeInFragment(navigationEvents, ::loggedInSuccessfully)
            observeInFragment(titleText, ::itsmeLogin)
        }
    }

    override fun initViews() {
        with(binding) {
            // Both watchers receive the fragment itself, so they can call back into it as the user
            // types.
            emailInput.setListener(login.LoginTextWatcher(this@LoginFragment))
            passwordInput.setListener(login.LoginInputWatcher(this@LoginFragment))

            // Login and close taps share a 600 ms debounce interval, so rapid repeated taps do not
            // fire several requests.
            loginButton.debounceClick(600L) { viewModel.onLoginClick() }
            closeButton.debounceClick(600L) { viewModel.onCloseClick() }

            // Per-brand setup, keyed by the brand's position in Brand
            when (Brand.current().ordinal) {
                0 -> showLinkText(
                    R.string.auth_forgot_password_big_annonce,
                    R.string.auth_forgot_password_big_annonce
                )
                1 -> showLinkText(R.string.login_forgot_password, R.string.auth_forgot_username)
                2 -> {
                    // Only for the brand at ordinal 2 and only outside the "prod" environment, the
                    // email field's maximum length is limited to viewModel.pinLength.
                    if (!isEnvironment("prod")) {
                        emailInput.maxLength = viewModel.pinLength
                    }

                    showLinkText(
                        R.string.auth_forgot_password_big_annonce,
                        R.string.auth_forgot_username
                    )
                }
                // The brand at ordinal 3 uses a plain click instead of link text and passes
                // whatever is currently typed in the email field.
                3 -> forgotPasswordButton.debounceClick(600L) {
                    viewModel.onForgotPasswordClick(emailInput.text.toString())
                }
            }

            // The label reads as the location hint, a space, then the register hint, and only the
            // register part is a link that calls onRegisterClick.
            val registerString = getString(R.string.auth_register_hint)
            val locationHint = "${getString(R.string.auth_location_hint)} $registerString"
            val spannable = buildSpannable(locationHint) {
                link(registerString) { viewModel.onRegisterClick() }
            }
            passwordLabel.movementMethod = LinkMovementMethod.getInstance()
            passwordLabel.text = spannable
            passwordLabel.highlightColor = Color.TRANSPARENT

            // Refills the fields from values the view model kept, for example when the view is
            // recreated; a null value leaves the field untouched.
            val email = viewModel.emailInput.value
            if (email != null) emailInput.setInputText(null, email)

            // The view model's message value is placed in the password input, not in a separate
            // message view.
            val message =  viewModel.message.value
            if (message != null) passwordInput.setInputText(null, message)

            itsmeLoginComposeView.setContent { LoginScreenContent(this@LoginFragment) }
        }
    }

    /**
     * The brand at ordinal 2 gets an email-or-registration hint, and every other brand gets the
     * username hint.
     */
    private fun setEmailFieldValidationState(state: ValidationResult) {
        val hintId = when (Brand.current().ordinal) {
            2 -> R.string.auth_email_or_registration_hint

            else -> R.string.origin_mobile_auth_username_hint
        }

        binding.emailInput.setValidationState(state, getString(hintId))
    }

    private fun setPasswordFieldValidationState(state: ValidationResult) {
        binding.passwordInput.setValidationState(
            state, getString(R.string.login_password_hint)
        )
    }

    private fun handleNavigation(event: Navigation) {
        when (event) {
            is Navigation.Register -> {
                // Registration is reached through a global action, with fragment_begin_auth passed
                // as the pop-up target.
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_globalFragment_to_registration),
                    navOptions(popUpToId = R.id.fragment_begin_auth)
                )
            }

            Navigation.Close -> findNavController().dismissOrPopBack(this)
            is Navigation.Dismissed -> {
                findNavController()
                throw NullPointerException()
            }
            is Navigation.Loading -> {
                findNavController()
                throw NullPointerException()
            }
            is Navigation.Locked -> {
                findNavController()
                throw NullPointerException()
            }
            Navigation.CreatePin -> {
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToPinFragment(PinViewState.Create),
                    navOptions(SlideDirection.RIGHT, R.id.fragment_begin_auth)
                )
            }
            Navigation.UpdatePin -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.updatePinFragment),
                    navOptions(SlideDirection.RIGHT, R.id.fragment_begin_auth)
                )
            }

            is Navigation.KycError -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToKycErrorFragment(
                    event.isMajor,
                    event.loginData,
                    event.isBiometrics,
                    event.type ?: ResponsibleGamingDialogType.DEFAULT
                ),
                navOptions(popUpToId = R.id.fragment_begin_auth)
            )

            is Navigation.Itsme -> {
                // startActivity throws when no app can handle the URL, so the failure is logged
                // through Timber instead of crashing the screen.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, event.url.toUri())
                    // FLAG_ACTIVITY_NEW_TASK starts the browser or handler app in its own task
                    // instead of stacking it on the login task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    startActivity(intent)
                }.onFailure { Timber.e(it) }
            }

            Navigation.ItsmeError -> {
                // Dismissing first means at most one error popup from this event is on screen at a
                // time.
                popupWindow?.dismiss()
                // This cast is unchecked and requires the host activity to be a BaseActivity; the
                // popup is anchored to the fragment's root view.
                val baseActivity = activity as BaseActivity<*, *>
                popupWindow = baseActivity.showPopup(
                    context = requireContext(),
                    anchorView = view,
                    title = getString(R.string.error),
                    message = getString(R.string.login_itsme_error_message),
                    positiveButtonText = getString(R.string.ok),
                    onPositiveClick = {}
                )
            }

            is Navigation.ResetPassword -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToSetNewPasswordDeeplink(
                    SetNewPasswordArgs(
                        resetPasswordCode = event.code,
                        mustChangePassword = true
                    )
                ),
                navOptions(popUpToId = R.id.fragment_begin_auth)
            )

            is Navigation.TimeOut -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToResponsibleGamingDialogFragment(
                    loginData = null, isBiometrics = false, type = event.type
                ),
                navOptions(popUpToId = R.id.fragment_begin_auth)
            )

            is Navigation.ForgotPassword -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(
                    event.email
                ),
                navOptions(SlideDirection.RIGHT)
            )

            Navigation.Success -> {
                // For this single brand, a successful login shows an info popup and stays on the
                // screen; every other brand moves on to the configuration destination.
                if (Brand.current() == Brand.Scooore) {
                    val baseActivity = activity as BaseActivity<*, *>
                    baseActivity.showPopup(
                        context = requireContext(),
                        anchorView = binding.root,
                        message = getString(R.string.login_info_message),
                        positiveButtonText = getString(R.string.got_it),
                        onPositiveClick = {},
                        onNegativeClick = {}
                    )
                } else {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.configuration),
                        navOptions(SlideDirection.RIGHT)
                    )
                }
            }

            is Navigation.Enter2faCode -> {
                // A registrationId of 0 opens the 2FA screen in LOGIN mode with default options.
                // Any other id, such as 57, opens it in ACTIVATE_REGISTRATION mode and passes
                // fragment_begin_auth as the pop-up target.
                if (event.registrationId == 0) {
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToEnter2faCodeFragment(
                            flowType = FlowType.LOGIN,
                            successAction = SuccessAction.CLOSE,
                            email = event.email,
                            password = event.password,
                            registrationId = event.registrationId
                        ),
                        navOptions()
                    )
                } else {
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToEnter2faCodeFragment(
                            flowType = FlowType.ACTIVATE_REGISTRATION,
                            successAction = SuccessAction.CLOSE,
                            email = event.email,
                            password = event.password,
                            registrationId = event.registrationId
                        ),
                        navOptions(popUpToId = R.id.fragment_begin_auth)
                    )
                }
            }

            is Navigation.Username -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToForgotUsernameFragment(event.email),
                navOptions()
            )

            is Navigation.Terms -> findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToTermsFragment(event.mode),
                navOptions(popUpToId = R.id.fragment_begin_auth)
            )
        }

    }

    /**
     * Biometric authentication failures go through the same handleError path as other errors.
     */
    private fun onBiometricError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Signalled through dismissEvents, carries no data and shows the biometric-dismissed hint as a
     * message without a title.
     */
    private fun onBiometricSetupOutdated(unit: Unit) {
        showMessage(null, getString(R.string.login_biometric_dismissed_hint))
    }

    /**
     * The pair holds the stored ciphertext and the cipher that will decrypt it; the callback
     * receives both so it can use the cipher once the user authenticates.
     */
    private fun onShowBiometricPrompt(args: Pair<CiphertextWrapper, Cipher>) {
        if (biometricPrompt == null) {
            val executor = ContextCompat.getMainExecutor(requireContext())
            // The main executor runs the callback on the UI thread, where it can safely touch
            // views.
            biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this, args))
        }

        // Confirmation is not required, so a passive biometric such as a face scan succeeds
        // without an extra tap; the negative button lets the user decline.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                getString(
                    R.string.login_biometric_prompt_title,
                    getString(R.string.origin_mobile_common_app_name)
                )
            )
            .setSubtitle(getString(R.string.login_biometric_explanation_title))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.login_biometric_no_thanks))
            .build()

        // Wrapping the cipher in a CryptoObject ties its use to a successful biometric check, so
        // the callback gets back a cipher that is ready to use.
        biometricPrompt?.authenticate(promptInfo, BiometricPrompt.CryptoObject(args.second))
    }

    /**
     * Here a safe cast is used, so no dialog appears if the host is not a BaseActivity. Retry runs
     * the location check again, and back navigates up.
     */
    private fun onLocationVerificationError(throwable: Throwable) {
        val message = getString(R.string.base_something_went_wrong_try_again)
        val baseActivity = activity as? BaseActivity<*, *>
        baseActivity?.showRetryDialog(
            message,
            retryCallback = { viewModel.checkLocation() },
            backCallback = { findNavController().navigateUp() }
        )
    }

    /**
     * Only the VALID state enables login: every other state disables the login button, both inputs
     * and the forgot-password view together.
     */
    private fun onLocationVerification(state: AuthCheckLocationView.State) {
        val canLogin = state == AuthCheckLocationView.State.VALID

        binding.locationView.setState(state)
        binding.loginButton.setValid(canLogin)
        listOf<View>(binding.emailInput, binding.passwordInput, binding.forgotPasswordButton)
            .forEach { it.isEnabled = canLogin }
    }

    /**
     * Rebuilds network errors with a title chosen by HTTP code before posting them. For example,
     * code 422 under the brand at ordinal 0 gets the unprocessable-entity title and the
     * email-locked message. A 500 keeps its message and gets the generic error title. Errors of
     * any other type are posted unchanged.
     */
    private fun rewriteError(exception: Throwable) {
        var e = exception
        if (e is AppError.NetworkError) {
            val code = e.code
            var message = e.message
            val title: String
            if (code == 422) {
                title = getString(R.string.base_unprocessable_entity)
                if (Brand.current().ordinal == 0) {
                    message = getString(R.string.login_email_locked)
                }
            } else {
                title = getString(R.string.error)
            }
            e = AppError.NetworkError(
                title = title,
                message = message,
                code = code
            )
        }
        viewModel.postError(e)
    }

    /**
     * Fires on the navigationEvents stream and closes this screen through dismissDialogFragment.
     */
    private fun loggedInSuccessfully(item: Unit) {
        findNavController().dismissDialogFragment(this)
    }

    /**
     * Reads a redirect URL from titleText. If it contains "login/itsme?error", ItsmeError is
     * pushed into effects, which the effects observer then routes to handleNavigation. If it
     * contains "login/itsme?code", the code query parameter is used to log in; for example
     * ".../login/itsme?code=abc" logs in with "abc". A null URL, any other URL, or a blank code
     * does nothing.
     */
    private fun itsmeLogin(urlString: String?) {
        if (urlString != null) {
            val uri = urlString.toUri()
            if (uri.toString().contains("login/itsme?error")) {
                viewModel.effects.value = Navigation.ItsmeError
            } else if (uri.toString().contains("login/itsme?code")) {
                val code = uri.toString().toUri().getQueryParameter("code")
                if (!code.isNullOrBlank()) {
                    // Runs loginResult in the view model's scope, with showLoading as the progress
                    // callback and triggerError receiving any failure.
                    viewModel.launchWithCallbacks(
                        onProgressChanged = { viewModel.showLoading() },
                        onError = viewModel::triggerError,
                        action = { viewModel.loginResult(code) }
                    )
                }
            }
        }
    }
}
