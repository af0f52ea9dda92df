/*
 * Runs a PIN pad screen whose Compose PinView renders from PinViewModel and calls back into this
 * fragment through PinActions. Key presses build up to four digits in the view model's pinInput,
 * and the fourth digit submits them. View model events, wired in observeViewModel, open a
 * biometric prompt to encrypt or decrypt, a popup offering biometrics after a PIN is saved, or a
 * dialog pointing to the system security settings. A Close event dismisses the fragment.
 */
package com.pelvevan.app.screens.pin

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.content.res.AppCompatResources
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import auth.CiphertextWrapper
import auth.PinAuthState
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.auth.LoginPin
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentPinBinding
import delegate.FragmentDialogDelegate
import dialog.createAlertDialog
import javax.crypto.Cipher
import app.navigation3.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pin.DecryptAuthCallback
import app.pin.EncryptAuthCallback
import app.pin.PinActions
import app.pin.PinFragmentArgs
import app.ui2.ViewUtils.hideKeyboard

class PinFragment :
    BaseFragment<PinViewModel, FragmentPinBinding>(
        FragmentPinBinding::inflate
    ),
    PinActions {
    /**
     * The viewState argument is handed to Koin as a parameter, so the view model is built already
     * in the state the caller navigated with.
     */
    val args by navArgs<PinFragmentArgs>()
    override val viewModel: PinViewModel by viewModel {
        parametersOf(args.viewState)
    }

    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Held through FragmentDialogDelegate, so the shown dialog lives in this property for onCancel
     * to dismiss.
     */
    private var missingSetupDialog: Dialog? by FragmentDialogDelegate()


    /**
     * Logs out through the view model, inside launchWithCallbacks.
     */
    override fun onDismiss() {
        with(viewModel) {
            launchWithCallbacks { logout() }
        }
    }

    // Handles a PIN pad key: "backspace", "biometrics" or a digit.
    override fun showError(
        value: String,
    ) {
        with(viewModel) {
            val inProgress = isSubmitting
            val pin = pinInput
            when (value) {
                "backspace" -> {
                    // dropLast on an empty string gives an empty string, so isSubmitting is
                    // cleared again here.
                    pin.value = pin.value?.dropLast(1)
                    if (pin.value?.isEmpty() == true) {
                        inProgress.value = false
                    }
                }
                "biometrics" -> {
                    // Only a PinWithCipher result posts its pin and cipher to cipherReadyEvent,
                    // which opens the decrypt prompt. Any other state leaves this key doing
                    // nothing.
                    val model = getBiometricUserStateUseCase(true)
                    if (model is PinAuthState.PinWithCipher) {
                        cipherReadyEvent.postValue(Pair(model.pin, model.cipher))
                    }
                }
                else -> {
                    // Example: "123" plus "4" gives "1234", which is submitted. A key pressed
                    // while four digits are held appends nothing, but the length check still
                    // passes and submitPin runs again with the same four.
                    inProgress.value = true
                    if ((pin.value?.length ?: 0) < 4) {
                        pin.value += value
                    }
                    if (pin.value?.length == 4) {
                        viewModel.submitPin(pin.value!!)
                    }
                }
            }
        }
    }

    override fun onRetry() {
        with(viewModel) {
            // In Confirm the PIN is reset; in EnableBiometrics the screen closes; any other state
            // ignores the retry.
            if (viewState.value == PinViewState.Confirm) {
                launchWithCallbacks { resetPin() }
            } else if (viewState.value == PinViewState.EnableBiometrics) {
                navigationEvents.value = PinViewModel.PinScreenEvent.Close
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any open prompt so its callback does not fire against a fragment whose view is
        // gone.
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            navigationEvents.observeInFragment(::handleNavigation)
            biometricPinSaved.observeInFragment(::pinIsCreated)
            decryptedPinEvent.observeInFragment(::onShowBiometricPromptEncrypt)
            cipherReadyEvent.observeInFragment(::onShowBiometricPrompt)
            encryptionErrorEvent.observeInFragment(::onActionError)
            // biometricPromptRequest carries no data; it only signals that the missing security
            // setup dialog should be shown.
            biometricPromptRequest.observeInFragment(::onShowMissingSetup)
        }
    }

    override fun initViews() {
        binding.composeView.setContent {
            PinView(
                viewModel = viewModel,
                actions = this@PinFragment
            )
        }
    }

    private fun pinIsCreated(pinCreated: Boolean) {
        // A false value shows nothing.
        if (pinCreated) {
            val baseActivity = activity as BaseBindingActivity<*, *>
            BaseBindingActivity.createPopUpWindow(
                baseActivity,
                requireContext(),
                view,
                formatString(R.string.biometrics_dialog_title),
                formatString(R.string.biometrics_dialog_description),
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_biometrics),
                formatString(R.string.biometrics_dialog_allow),
                formatString(R.string.biometrics_dialog_deny),
                { viewModel.viewState.value = PinViewState.EnableBiometrics },
                {},
                { if (viewModel.viewState.value != PinViewState.EnableBiometrics) viewModel.navigationEvents.value = PinViewModel.PinScreenEvent.Close },
                false,
                false
            )
        }
    }

    private fun onShowBiometricPromptEncrypt(
        encryptBio: Pair<Cipher, LoginPin>
    ) {
        // A new prompt is built for each request, so its callback gets that request's pair.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            EncryptAuthCallback(this, encryptBio)
        )
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(formatString(R.string.whole_app_biometrics_prompt_create_pin_title))
            .setSubtitle(formatString(R.string.whole_app_biometrics_prompt_create_pin_message))
            .setConfirmationRequired(false)
            .setNegativeButtonText(formatString(R.string.cancel))
            .build()
        // The prompt wraps the Cipher from the pair, so a successful authentication hands
        // EncryptAuthCallback a cipher unlocked for use.
        biometricPrompt?.authenticate(promptInfo, BiometricPrompt.CryptoObject(encryptBio.first))
    }

    private fun onShowBiometricPrompt(decryptBio: Pair<CiphertextWrapper, Cipher>) {
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            DecryptAuthCallback(this, decryptBio)
        )
        // BiometricPrompt needs negative button text when device credentials are not allowed, so
        // Cancel is always set on both prompts.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                formatString(
                    R.string.whole_app_biometrics_prompt_title,
                    formatString(R.string.app_name)
                )
            )
            .setSubtitle(formatString(R.string.whole_app_biometrics_prompt_message))
            .setConfirmationRequired(false)
            .setNegativeButtonText(formatString(R.string.cancel))
            .build()
        // Here the Cipher is the pair's second value; the CiphertextWrapper goes only to
        // DecryptAuthCallback.
        biometricPrompt?.authenticate(promptInfo, BiometricPrompt.CryptoObject(decryptBio.second))
    }

    private fun onShowMissingSetup(content: Unit) {
        missingSetupDialog = createAlertDialog(
            requireContext(),
            title = formatString(R.string.whole_app_user_security_settings_title),
            description = formatString(R.string.whole_app_user_security_settings_description),
            confirmButton = formatString(R.string.settings),
            onProceed = { startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS)) },
            onCancel = { missingSetupDialog?.dismiss() },
        )
    }

    private fun handleNavigation(action: PinViewModel.PinScreenEvent) {
        if (action == PinViewModel.PinScreenEvent.Close) {
            // For one brand only, pinCodeNotifier is set to true before the dialog is dismissed.
            if (Brand.current() == Brand.Betsson) {
                viewModel.pinCodeNotifier.setValue(true)
            }
            hideKeyboard(binding.root)
            findNavController().dismissDialogFragment(this, null)
        } else if (action == PinViewModel.PinScreenEvent.Back) {
            hideKeyboard(binding.root)
        }
    }

    private fun onActionError(error: Throwable) {
        // Errors from encryptionErrorEvent go through the base fragment's handleError.
        handleError(error)
    }
}
