package com.pelvevan.app.screens.auth.responsiblegaming

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.BaseViewModel
import com.pelvevan.app.databinding.FragmentResponsibleGamingDialogBinding
import app.ui2.observeInFragment
import app.navigation3.SlideDirection
import navigation.dismissDialogFragment
import navigation.navOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.responsiblegaming.ResponsibleGamingDialogFragmentArgs
import app.responsiblegaming.ResponsibleGamingToBiometricAction
import app.responsiblegaming.ResponsibleGamingToSyriNoAction
import app.responsiblegaming.ResponsibleGamingToTermsAction

internal class ResponsibleGamingDialogFragment :
    BaseFragment<ResponsibleGamingDialogViewModel, FragmentResponsibleGamingDialogBinding>(FragmentResponsibleGamingDialogBinding::inflate) {

    private val navArgs by navArgs<ResponsibleGamingDialogFragmentArgs>()

    /**
     * The dialog type from the navigation arguments is handed to the view model when it is
     * created.
     */
    private val viewModel: ResponsibleGamingDialogViewModel by viewModel {
        parametersOf(navArgs.type)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return to this dialog from another screen.
        viewModel.onScreenShown()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.effects, ::handleNavigation)
    }

    private fun handleNavigation(navigation: ResponsibleGamingDialogViewModel.Navigation) {
        when (navigation) {
            ResponsibleGamingDialogViewModel.Navigation.CloseAction -> {
                findNavController().dismissDialogFragment(this, null)
            }

            is ResponsibleGamingDialogViewModel.Navigation.TermsAction -> {
                // Navigates to terms and pops the back stack up to a fixed destination, with no
                // inclusive flag set.
                findNavController().navigate(
                    ResponsibleGamingToTermsAction(navigation.mode),
                    navOptions(popUpTo = 2131362937)
                )
            }

            ResponsibleGamingDialogViewModel.Navigation.SyriNoAction -> {
                // With inclusive = true the popUpTo destination is removed as well, so Back does
                // not return to it.
                findNavController().navigate(
                    ResponsibleGamingToSyriNoAction(true), navOptions(
                        exitAnim = SlideDirection.RIGHT,
                        popUpTo = 2131363257,
                        inclusive = true
                    )
                )
            }

            is ResponsibleGamingDialogViewModel.Navigation.SuggestFingerprintAction -> {
                // Clears the back stack like the play-limits route, but keeps the default
                // animations.
                findNavController().navigate(
                    ResponsibleGamingToBiometricAction(navigation.loginData),
                    navOptions(
                        popUpTo = 2131363257,
                        inclusive = true
                    )
                )
            }
        }
    }

    override fun initViews() {
        // The dialog's content is drawn in Compose inside the binding's ComposeView.
        binding.composeView.setContent {
            ResponsibleGamingScreen(viewModel)
        }
    }
}
