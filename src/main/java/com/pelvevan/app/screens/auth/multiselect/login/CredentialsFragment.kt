/*
 * Runs the login credentials screen by turning the view model's streams into UI work.
 * observeViewModel turns one-shot effects into navigation, dismissal or the support sheet, shows
 * per-field validation errors, and rewraps error events as AppError.NetworkError before handing
 * them back through postError. initViews wires text watchers and debounced clicks that take this
 * fragment as host, builds a clickable title, and refills both fields from the view model's held
 * inputs.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.clicks.debounceClicks
import app.ui.binding.FormEditBinding
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.domain.models.AppError
import app.auth.login.CredentialsActionClickListener
import app.auth.login.CredentialsEmailTextWatcher
import app.auth.login.CredentialsPasswordTextWatcher
import app.auth.login.CredentialsSignUpClickListener
import app.auth.login.CredentialsSpanBuilder
import app.auth.login.ToCreatePinAlternateAction
import app.auth.login.ToForgotPasswordAction
import app.auth.login.ToForgotUsernameAction
import app.auth.login.ToTermsAlternateAction
import app.auth.login.ToVerificationAction
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import app.ui2.buildSpannable
import app.ui2.observeInFragment
import ui.contactus.ContactUsBottomSheet

/**
 * Binding is inflated through FormEditBinding::inflate; the Koin view model is owned by this
 * fragment.
 */
internal class CredentialsFragment: BaseFragment<LoginViewModel2, FormEditBinding>(FormEditBinding::inflate) {
    override val viewModel: LoginViewModel2 by viewModel()


    override fun onResume() {
        super.onResume()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.effects) {
            when (it) {
                // Close dismisses the hosting dialog through dismissDialogFragment, while Back
                // only pops one destination.
                LoginViewModel2.LoginEffect.Close -> {
                    ViewUtils.clearFocus(binding.root)
                    findNavController().dismissDialogFragment(this, null)
                }

                LoginViewModel2.LoginEffect.Back -> {
                    ViewUtils.clearFocus(binding.root)
                    findNavController().popBackStack()
                }

                LoginViewModel2.LoginEffect.Support -> {
                    // The sheet is shown on the activity's fragment manager, not this fragment's,
                    // under the tag ContactUsBottomSheet.
                    ContactUsBottomSheet().show(requireActivity().supportFragmentManager, "ContactUsBottomSheet")
                }

                // Nothing on this screen sends Login.
                LoginViewModel2.LoginEffect.Login -> {}

                is LoginViewModel2.LoginEffect.Username -> {
                    findNavController().navigate(ToForgotUsernameAction(it.email), navOptions())
                }

                is LoginViewModel2.LoginEffect.Password -> {
                    // Both forgot flows pass on the email carried by the effect.
                    findNavController().navigate(ToForgotPasswordAction(it.email), navOptions())
                }

                LoginViewModel2.LoginEffect.Locked -> {
                    // Locked and UpdatePin navigate by a raw action id through
                    // ActionOnlyNavDirections, which carries no arguments.
                    findNavController().navigate(ActionOnlyNavDirections(2131363550), navOptions())
                }

                is LoginViewModel2.LoginEffect.Terms -> {
                    findNavController().navigate(ToTermsAlternateAction(it.mode), navOptions(popUpToId = 2131362937))
                }

                is LoginViewModel2.LoginEffect.Verification -> {
                    // Verification is the only navigation here that passes no navOptions.
                    findNavController().navigate(ToVerificationAction(it.registrationId))
                }

                LoginViewModel2.LoginEffect.CreatePin -> {
                    // Both PIN branches pass the same slide direction and id; only CreatePin
                    // carries an argument, PinViewState.Create.
                    findNavController().navigate(
                        ToCreatePinAlternateAction(PinViewState.Create),
                        navOptions(SlideDirection.RIGHT, 2131362950)
                    )
                }

                LoginViewModel2.LoginEffect.UpdatePin -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(2131363576),
                        navOptions(SlideDirection.RIGHT, 2131362950)
                    )
                }
            }
        }
        // The raw error value goes to setValidation along with this field's own formatted message.
        observeInFragment(viewModel.usernameError) {
            binding.firstEditText.setValidation(
                it,
                formatString(2132018752)
            )
        }
        observeInFragment(viewModel.passwordError) {
            binding.secondEditText.setValidation(
                it,
                formatString(2132018744)
            )
        }
        // The when is an expression: each branch yields an AppError.NetworkError, which apply then
        // posts through postError.
        observeInFragment(viewModel.errorEvents) {
            when (it) {
                is LoginViewModel2.LoginError.InvalidCredentials -> {
                    // Invalid credentials get fixed title and message strings; only the code comes
                    // from the throwable.
                    AppError.NetworkError(
                        title = formatString(2132017510),
                        message = formatString(2132018343),
                        code = it.throwable.code
                    )
                }

                is LoginViewModel2.LoginError.Other -> {
                    // Other errors keep the throwable's message; a throwable that is not an
                    // AppError.NetworkError has no code, so -1 is posted, e.g. for a plain
                    // IOException.
                    AppError.NetworkError(
                        title = formatString(2132017620),
                        message = it.throwable.message,
                        code = (it.throwable as? AppError.NetworkError)?.code ?: -1
                    )
                }
            }.apply {
                viewModel.postError(this)
            }
        }
    }

    override fun initViews() {
        binding.firstEditText.apply {
            setListener(CredentialsEmailTextWatcher(this@CredentialsFragment))
        }
        binding.secondEditText.apply {
            setListener(CredentialsPasswordTextWatcher(this@CredentialsFragment))
        }

        val timeline = formatString(2132017716)
        val email = formatString(2132017727)
        // CredentialsSpanBuilder turns the template string into a spannable using the two other
        // formatted strings.
        val spannable = formatString(2132017731).buildSpannable(
            CredentialsSpanBuilder(
                timeline, email, this@CredentialsFragment
            )
        )

        // LinkMovementMethod lets clickable spans react to taps, and the transparent highlight
        // keeps a tapped span untinted.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = spannable
        binding.titleText.highlightColor = Color.TRANSPARENT
        // All three buttons share the same 600L debounce value; the back button uses
        // CredentialsSignUpClickListener.
        binding.backButton.debounceClicks(600L, listener = CredentialsSignUpClickListener(this@CredentialsFragment))
        binding.submitButton.debounceClicks(600L, listener = CredentialsActionClickListener(this@CredentialsFragment))
        binding.closeButton.debounceClicks(600L) {
            viewModel.close()
        }

        // Inputs still held by the view model are written back, so typed text returns when the
        // view is recreated; a null value leaves the field unchanged.
        viewModel.usernameInput.value?.let {
            binding.firstEditText.setValue(null, it)
        }
        viewModel.passwordInput.value?.let {
            binding.secondEditText.setValue(null, it)
        }
    }
}
