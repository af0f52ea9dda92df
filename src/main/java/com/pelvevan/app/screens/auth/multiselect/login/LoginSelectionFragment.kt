/*
 * The login-choice screen. Each button hands a click to SignInViewModel, which answers with
 * SignInEvent values on its events stream, and handleNavigation turns each value into a navigation
 * call. Data is reloaded on every resume, so the view model is refreshed whenever this screen
 * comes back into view.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentLoginSelectionBinding
import com.pelvevan.app.screens.pin.PinViewState
import app.auth.login.CreatePinDirection
import app.auth.login.MsignatureDirection
import app.auth.login.SmartIdDirection
import app.auth.login.TermsDirection
import app.ui2.observeInFragment as observe
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment as dismissFragment
import app.navigation3.navOptions
import navigation.navigateWithAnimation as navigateWithSlide
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.click.debounceClick as setOnDebouncedClickListener

class LoginSelectionFragment :
    BaseFragment<SignInViewModel, FragmentLoginSelectionBinding>(FragmentLoginSelectionBinding::inflate) {

    /**
     * The view model is resolved lazily by Koin and scoped to this fragment.
     */
    override val viewModel: SignInViewModel by viewModel()

    /**
     * Runs on every resume, including a return from any screen opened below, not only on first
     * display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every event on the stream is routed to handleNavigation.
        viewModel.events.observe(this, ::handleNavigation)
    }

    override fun initViews() {
        with(binding) {
            // Every button passes the same 600L interval to debounceClick and only forwards the
            // click to the matching view model method.
            registerButton.setOnDebouncedClickListener(600L) { viewModel.onRegisterClicked() }
            smartId.setOnDebouncedClickListener(600L) { viewModel.onSmartIdClicked() }
            credentials.setOnDebouncedClickListener(600L) { viewModel.onCredentialsClicked() }
            google.setOnDebouncedClickListener(600L) { viewModel.onGoogleClicked() }
            mSignature.setOnDebouncedClickListener(600L) { viewModel.onMSignatureClicked() }
            closeButton.setOnDebouncedClickListener(600L) { viewModel.onCloseClicked() }
        }
    }

    /**
     * The fragment holds no navigation logic of its own: the view model decides the event, and
     * this method only maps it to a destination and its animation.
     */
    private fun handleNavigation(navigation: SignInViewModel.SignInEvent) {
        when (navigation) {
            // Close dismisses this fragment and passes null to dismissDialogFragment.
            SignInViewModel.SignInEvent.Close -> findNavController().dismissFragment(this, null)
            is SignInViewModel.SignInEvent.Register -> findNavController().navigate(
                ActionOnlyNavDirections(2131363562),
                navOptions()
            )
            // SmartId and MSignature both open their flows with FlowMode.Login.
            SignInViewModel.SignInEvent.SmartId -> findNavController().navigate(
                SmartIdDirection(FlowMode.Login),
                navOptions()
            )
            SignInViewModel.SignInEvent.MSignature -> findNavController().navigate(
                MsignatureDirection(FlowMode.Login),
                navOptions()
            )
            SignInViewModel.SignInEvent.Email -> findNavController().navigate(
                ActionOnlyNavDirections(2131363537),
                navOptions()
            )
            // Locked and Terms use navigateWithAnimation with a right slide instead of navOptions;
            // Terms forwards the mode carried by its event.
            SignInViewModel.SignInEvent.Locked -> findNavController().navigateWithSlide(
                ActionOnlyNavDirections(2131363550),
                SlideDirection.RIGHT
            )
            is SignInViewModel.SignInEvent.Terms -> findNavController().navigateWithSlide(
                TermsDirection(navigation.mode),
                SlideDirection.RIGHT
            )
            // CreatePin and UpdatePin share identical navOptions arguments; only CreatePin passes
            // PinViewState.Create.
            SignInViewModel.SignInEvent.CreatePin -> findNavController().navigate(
                CreatePinDirection(PinViewState.Create),
                navOptions(SlideDirection.RIGHT, 2131362950)
            )
            SignInViewModel.SignInEvent.UpdatePin -> findNavController().navigate(
                ActionOnlyNavDirections(2131363576),
                navOptions(SlideDirection.RIGHT, 2131362950)
            )
        }
    }
}
