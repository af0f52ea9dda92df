/*
 * Hosts the responsible-gaming screen. The view model is built from the navigation arguments
 * (login data, biometrics flag and dialog type), and the Compose screen renders into the binding's
 * compose view. Each effect the view model emits becomes a navigation step: Close dismisses this
 * dialog, while Terms, SyriNo and SuggestFingerprint navigate onward with pop-up options. onResume
 * reports the screen as shown, so that call repeats each time the fragment returns to the
 * foreground.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentResponsibleGamingBinding as FragmentResponsibleGamingDialogBinding
import app.ui2.observeInFragment
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions
import app.navigation5.ToSuggestBiometric as ResponsibleGamingToBiometricAction
import app.register.ToTerms as ResponsibleGamingToTermsAction
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingViewModel as ResponsibleGamingDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.responsiblegaming.ResponsibleGamingDialogFragmentArgs
import app.responsiblegaming.ResponsibleGamingToSyriNoAction

internal class ResponsibleGamingDialogFragment :
    BaseFragment<ResponsibleGamingDialogViewModel, FragmentResponsibleGamingDialogBinding>(FragmentResponsibleGamingDialogBinding::inflate) {

    private val navArgs by navArgs<ResponsibleGamingDialogFragmentArgs>()

    /**
     * Koin passes the three nav arguments as positional parameters, so the view model's definition
     * must take them in this same order; navArgs is read only when the view model is first
     * created.
     */
    override val viewModel: ResponsibleGamingDialogViewModel by viewModel {
        parametersOf(navArgs.loginData, navArgs.isBiometrics, navArgs.type)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.effects, ::handleNavigation)
    }

    private fun handleNavigation(navigation: ResponsibleGamingDialogViewModel.Effect) {
        when (navigation) {
            ResponsibleGamingDialogViewModel.Effect.Close -> {
                findNavController().dismissDialogFragment(this, null)
            }

            is ResponsibleGamingDialogViewModel.Effect.Terms -> {
                findNavController().navigate(
                    ResponsibleGamingToTermsAction(navigation.mode),
                    navOptions(popUpToId = 2131362937)
                )
            }

            ResponsibleGamingDialogViewModel.Effect.SyriNo -> {
                // SyriNo slides in from the right and sets popUpToInclusive, unlike the Terms
                // branch, which passes only a pop-up id.
                findNavController().navigate(
                    ResponsibleGamingToSyriNoAction(true), navOptions(
                        animation = SlideDirection.RIGHT,
                        popUpToId = 2131363257,
                        popUpToInclusive = true
                    )
                )
            }

            is ResponsibleGamingDialogViewModel.Effect.SuggestFingerprint -> {
                // Hands the login data carried by the effect on to the biometric suggestion
                // destination.
                findNavController().navigate(
                    ResponsibleGamingToBiometricAction(navigation.loginData),
                    navOptions(
                        popUpToId = 2131363257,
                        popUpToInclusive = true
                    )
                )
            }
        }
    }

    override fun initViews() {
        // The Compose screen gets the same view model instance whose effects are observed above.
        binding.composeView.setContent {
            ResponsibleGamingScreen(viewModel)
        }
    }
}
