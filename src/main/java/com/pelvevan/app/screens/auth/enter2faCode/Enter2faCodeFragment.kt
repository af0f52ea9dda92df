/*
 * Shows a four-box SMS code entry screen that sends its button taps to Enter2faCodeViewModel and
 * reacts to what the view model publishes. When the fragment attaches, it registers a receiver for
 * SMS Retriever broadcasts on the host activity and starts the retriever, and any code that
 * arrives is written into the pin view. The receiver is unregistered on detach. observeViewModel
 * subscribes to the validation result, to the effects that drive navigation, and to two flags that
 * control button visibility.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import android.content.Context
import android.content.IntentFilter
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.clicks.debounceClicks as setOnDebouncedClickListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelvevan.app.R
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.databinding.FragmentEnter2faCodeBinding
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import app.validation.ValidationResult
import auth2.CodeTextWatcher
import app.ui2.observeInFragment
import app.ui2.setVisible
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.navigation3.navOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import auth2.FlowDataProvider
import app.auth.consent.SmsOtpReceiver

class Enter2faCodeFragment :
    BaseFragment<Enter2faCodeViewModel, FragmentEnter2faCodeBinding>(
        FragmentEnter2faCodeBinding::inflate /* bindingInflater */
    ) {

    /**
     * Held as a field so that onDetach unregisters the same instance that onAttach registered.
     */
    private val smsReceiver = SmsOtpReceiver()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register SMS receiver for auto-fill
        val smsFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // SmsRetriever.SEND_PERMISSION means only a sender holding that permission can deliver the
        // broadcast, and RECEIVER_EXPORTED lets a broadcast from another process reach the
        // receiver.
        requireActivity().registerReceiver(
            smsReceiver,
            smsFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
        // Start SMS Retriever
        SmsRetriever.getClient(context).startSmsRetriever()
        // Writes the received code and moves the cursor to its end, so a four-character code
        // leaves the selection at 4.
        smsReceiver.otpCallback = { otp ->
            val pinView = binding.smsCodePin
            pinView.setText(otp)
            pinView.setSelection(pinView.length())
        }
    }

    override fun onDetach() {
        // Unregisters from the activity before super, which pairs with the registration made in
        // onAttach.
        requireActivity().unregisterReceiver(smsReceiver)
        super.onDetach()
    }

    /**
     * Koin builds the view model with a FlowDataProvider wrapping this fragment as its parameter.
     */
    override val viewModel: Enter2faCodeViewModel by viewModel(parameters = FlowDataProvider(this))

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.stateView, ::setSmsCodeValidationState)
        observeInFragment(viewModel.effectsView, ::handleNavigation)
        observeInFragment(viewModel.showCloseView, ::onShowClose)
        observeInFragment(viewModel.isRegistrationView, ::onShowUpdatePhone)
    }

    /**
     * Any ValidationError disables Continue, and every other result enables it.
     */
    private fun setSmsCodeValidationState(result: ValidationResult) {
        if (result is ValidationResult.ValidationError) {
            binding.continueButton.setState(StateButton.State.DISABLED)
        } else {
            binding.continueButton.setState(StateButton.State.ENABLED)
        }
    }

    private fun handleNavigation(navigation: Enter2faCodeViewModel.Effect) {
        when (navigation) {
            // Back and close come from the view model rather than directly from the taps.
            Enter2faCodeViewModel.Effect.BackEffect -> findNavController().dismissOrPopBack(this)
            Enter2faCodeViewModel.Effect.CloseEffect -> findNavController().dismissDialogFragment(this, null)
            is Enter2faCodeViewModel.Effect.Terms -> {
                // Terms and FitToPlay both navigate with popUpToId set to start_dest.
                findNavController().navigate(
                    Enter2faCodeFragmentDirections.actionToTerms(mode = navigation.mode),
                    navOptions(popUpToId = R.id.start_dest)
                )
            }

            is Enter2faCodeViewModel.Effect.FitToPlay -> {
                findNavController().navigate(
                    Enter2faCodeFragmentDirections.actionToFitToPlay(),
                    navOptions(popUpToId = R.id.start_dest)
                )
            }

            is Enter2faCodeViewModel.Effect.UpdatePhone -> {
                findNavController().navigate(
                    Enter2faCodeFragmentDirections.actionToUpdateRegistrationPhone(navigation.registrationId),
                    navOptions()
                )
            }

            is Enter2faCodeViewModel.Effect.ChangePassword -> {
                // Passes the entered SMS code and the email to the new-password screen.
                val action = Enter2faCodeFragmentDirections.actionToSetNewPassword(
                    SetNewPasswordArgs(navigation.smsCode, navigation.email)
                )
                // A non-empty email pops up to start_dest, while a null or "" email pops up to
                // settingsFailure instead.
                val navOptions = if (navigation.email.isNullOrEmpty().not()) {
                    navOptions(popUpToId = R.id.start_dest)
                } else {
                    navOptions(popUpToId = R.id.settingsFailure)
                }
                findNavController().navigate(action, navOptions)
            }
        }
    }

    private fun onShowClose(show: Boolean) {
        binding.closeButton.setVisible(show)
    }

    private fun onShowUpdatePhone(show: Boolean) {
        binding.updatePhoneNumberButton.setVisible(show)
    }

    override fun initViews() {
        with(binding.smsCodePin) {
            // Four boxes match a four-digit code, and CodeTextWatcher receives every edit.
            itemCount = 4
            addTextChangedListener(CodeTextWatcher(this@Enter2faCodeFragment))
        }

        // Each button uses a 600 ms debounce, so taps repeated within that window are ignored.
        binding.continueButton.setOnDebouncedClickListener(600L) { viewModel.submitCode() }

        binding.closeButton.setOnDebouncedClickListener(600L) { viewModel.backClick() }

        binding.resendSmsCodeButton.setOnDebouncedClickListener(600L) { viewModel.resendCodeClick() }

        binding.updatePhoneNumberButton.setOnDebouncedClickListener(600L) { viewModel.updatePhoneNumberClick() }

        (viewModel.smsCodeInputView.value)?.let(binding.smsCodePin::setText)
    }
}
