/*
 * Hosts the Compose OTPScreen inside a ComposeView and closes itself when the view model emits a
 * back event. The OtpViewModel comes from Koin, built with the otpData navigation argument as its
 * parameter.
 */
package com.pelvevan.app.screens.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui2.observeInFragment
import app.otp.OtpFragmentArgs
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.theme.ThemeHolder

/** OTP Screen */
class OTPFragment : Fragment() {

    private val args by navArgs<OtpFragmentArgs>()
    /**
     * Koin's inject is lazy, so args are read only when viewModel is first used, in onCreateView,
     * after the fragment's arguments are available.
     */
    private val viewModel by inject<OtpViewModel> { parametersOf(args.otpData) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemeHolder.ThemeContent {
                OTPScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes each back event to handleNavigation.
        observeInFragment(viewModel.backEvents, ::handleNavigation)
    }

    private fun handleNavigation(navigation: OtpViewModel.UiEvent) {
        // Back dismisses the fragment or pops it off the navigation back stack via
        // dismissOrPopBack.
        when (navigation) {
            /** Close screen event */
            OtpViewModel.UiEvent.Back -> findNavController().dismissOrPopBack(this)
        }
    }
}
