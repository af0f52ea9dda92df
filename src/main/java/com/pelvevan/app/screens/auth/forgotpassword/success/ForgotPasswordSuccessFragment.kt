/*
 * Shows the confirmation screen after a password email request. It has a back button whose label
 * depends on the flow, plus resend and close buttons. Navigation args give the email and flow to
 * the view model. The fragment watches the view model's flow to set the back label, and its
 * navigation events to leave the screen. Button taps only call view model methods; the Back or
 * Close events that come back are turned into nav controller calls in onNavigation.
 */
package com.pelvevan.app.screens.auth.forgotpassword.success

import com.pelvevan.app.R
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.click.setDebouncedClickListener as setOnDebouncedClickListener
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.observeInFragment
import app.ui2.show as visible
import com.pelvevan.app.databinding.FragmentForgotPasswordSuccessBinding
import com.pelvevan.domain.models.ChangePasswordFlow
import forgotpassword.ForgotPasswordArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgotPasswordSuccessFragment :
    BaseFragment<ForgotPasswordSuccessViewModel, FragmentForgotPasswordSuccessBinding>(FragmentForgotPasswordSuccessBinding::inflate) {

    /**
     * Resolved lazily from the fragment's arguments on first access.
     */
    val navArgs: ForgotPasswordArgs by navArgs()
    /**
     * Koin passes these by position, so the order must stay email then flow, as
     * ForgotPasswordSuccessFactory reads them. navArgs is read only when the view model is first accessed.
     */
    override val viewModel: ForgotPasswordSuccessViewModel by viewModel {
        parametersOf(navArgs.email, navArgs.flow)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.flow, ::onCurrentFlow)
        observeInFragment(viewModel.navigation, ::onNavigation)
    }

    private fun onCurrentFlow(flow: ChangePasswordFlow) {
        // The when has no else branch, so a new ChangePasswordFlow value needs a branch and label
        // here.
        val text = when (flow) {
            ChangePasswordFlow.FORGOT -> formatString(R.string.forgot_password_success_button)
            ChangePasswordFlow.CHANGE -> formatString(R.string.change_password_success_button)
        }

        binding.backButton.setLabel(text)
        binding.backButton.visible()
    }

    private fun onNavigation(navigation: ForgotPasswordSuccessViewModel.Navigation) {
        when(navigation) {
            // Back may dismiss or pop, depending on how the screen was shown; Close always
            // dismisses as a dialog and passes a null result.
            ForgotPasswordSuccessViewModel.Navigation.Back -> findNavController().dismissOrPopBack(this)
            ForgotPasswordSuccessViewModel.Navigation.Close -> findNavController().dismissDialogFragment(this, null)
        }
    }

    override fun initViews() {
        with(binding) {
            // All three buttons use the same 600L debounce. Resend needs it most, since each
            // accepted tap starts a new email send.
            backButton.setOnDebouncedClickListener(600L) {
                viewModel.back()
            }

            resendButton.setOnDebouncedClickListener(600L) {
                viewModel.resend()
            }

            closeButton.setOnDebouncedClickListener(600L) {
                viewModel.close()
            }
        }
    }
}
