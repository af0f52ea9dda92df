/*
 * Screen that offers to protect the stored login with biometrics, turning view model events into a
 * dialog, a system biometric prompt and navigation. On each resume the view model re-reads
 * biometric availability. Tapping the enable button asks the view model to act on that state,
 * which leads to a cipher, a missing-setup event or an error. A cipher is handed to one
 * BiometricPrompt kept for the view's lifetime. A successful authentication passes the
 * authenticated cipher back to the view model, and its success posts Close, which dismisses this
 * dialog fragment.
 */
package com.pelvevan.app.screens.auth.enablebiometric

import android.app.Dialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.navigation3.dismissDialogFragment
import app.ui2.observeInFragment as observe
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import delegate.FragmentDialogDelegate
import dialog.AlertDialogBuilder
import javax.crypto.Cipher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnableBiometricFragment : BaseFragment<EnableBiometricViewModel, FragmentCommonBinding>(
    FragmentCommonBinding::inflate
) {

    /**
     * The view model is built with the login data from the navigation arguments, so the fragment
     * must be started with those arguments or requireArguments throws.
     */
    override val viewModel: EnableBiometricViewModel by viewModel {
        parametersOf(EnableBiometricFragmentArgs.fromBundle(requireArguments()).loginData)
    }

    /**
     * Set only by onShowMissingSetup; the dialog's lifetime is handled by FragmentDialogDelegate
     * rather than a plain field.
     */
    private var missingSetupDialog: Dialog? by FragmentDialogDelegate()
    /**
     * Created on the first cipher event, reused for later prompts and cleared in onDestroyView.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun onDestroyView() {
        // Any prompt still in progress is cancelled before the reference is dropped, so a
        // recreated view builds a fresh prompt.
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Availability is refreshed on every resume, so coming back from system settings after
        // enrolling a biometric changes what the enable button does.
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observe(viewModel.missingSetupEvent, ::onShowMissingSetup)

        observe(viewModel.actionError, ::onActionError)

        observe(viewModel.biometricCipherEvent, ::onShowBiometricPrompt)

        observe(viewModel.navigation, ::handleNavigation)
    }

    override fun initViews() {
        setupActionButtons(
            2131231095,
            2131099900,
            2132017611,
            2132017957,
            R.string.action_skip,
            {
                // Skipping hands control to the registration status notifier; no biometric data is
                // stored on this path.
                viewModel.registrationStatusNotifier.handleRegistrationStatus()
            },
            R.string.action_enable_biometric,
            { setupBiometricCrypto() }
        )
    }

    /**
     * The dialog button opens the system security settings; the availability is read again on
     * resume.
     */
    private fun onShowMissingSetup(unit: Unit) {
        missingSetupDialog = AlertDialogBuilder.create(
            context = requireContext(),
            title = formatString(R.string.auth_enable_biometric_missing_setup_title),
            message = formatString(R.string.biometrics_open_settings),
            buttonText = formatString(R.string.action_close),
            onButtonClicked = app.payment.ui.SecurityPermissionAction(this, 1)::invoke,
            onCloseClicked = null
        )
    }

    private fun onActionError(error: Throwable) {
        handleError(error)
    }

    private fun onShowBiometricPrompt(cipher: Cipher) {
        // Only the first event builds the prompt; later events reuse it with the callback
        // registered at that time.
        if (biometricPrompt == null) {
            biometricPrompt = BiometricPrompt(
                /* fragment = */ this,
                /* executor = */ ContextCompat.getMainExecutor(requireContext()),
                /* callback = */ object : BiometricPrompt.AuthenticationCallback() {
                    // Only success is overridden; errors and failed attempts fall back to the
                    // empty default callbacks, so the screen shows nothing for them.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // The authenticated cipher is used to encrypt the stored login data
                        viewModel.onBiometricAuthenticated(result.cryptoObject?.cipher)
                    }
                }
            )
        }

        // Device credential is disallowed, so the negative button text is required and only
        // biometrics can unlock the crypto object.
        val prompt = BiometricPrompt.PromptInfo.Builder()
            .setTitle(formatString(R.string.unlock_with_biometrics))
            .setSubtitle(formatString(R.string.biometric_setup_subtitle))
            .setDeviceCredentialAllowed(false)
            .setNegativeButtonText(formatString(R.string.action_close))
            .build()

        // The view model's cipher is wrapped so that it comes back authenticated through
        // onAuthenticationSucceeded.
        biometricPrompt?.authenticate(prompt, BiometricPrompt.CryptoObject(cipher))
    }

    private fun handleNavigation(navigation: EnableBiometricViewModel.Navigation) {
        when (navigation) {
            // Close is the only Navigation case, so this when is exhaustive without an else
            // branch.
            EnableBiometricViewModel.Navigation.Close -> findNavController().dismissDialogFragment(
                this,
                null
            )
        }
    }

    private fun setupBiometricCrypto() {
        viewModel.storeLoginDataUsingBiometric()
    }
}
