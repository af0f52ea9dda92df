/*
 * Shows an age-check screen for one game, built from the game id in its navigation arguments. Its
 * two button actions post ShowGame or Back into the view model's events, and handleNavigation
 * receives them. For ShowGame it dismisses this dialog and then starts the game activity with that
 * id; for Back it dismisses the dialog or pops back.
 */
package com.pelvevan.casino.ui.screens.verifyage

import app.base.BaseViewModel
import app.base.ViewBindingFragment
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.ui2.observeInFragment
import app.verifyage.VerifyYourAgeFragmentArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel.Navigation
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerifyYourAgeFragment : ViewBindingFragment<VerifyYourAgeViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {
    val args: VerifyYourAgeFragmentArgs by navArgs()
    /**
     * The game id reaches the view model's constructor through Koin parameters, so args is read
     * when viewModel is first used.
     */
    override val viewModel: VerifyYourAgeViewModel by viewModel { parametersOf(args.gameId) }

    override fun observeViewModel() {
        super.observeViewModel()
        // Without this, events posted by the buttons would never reach handleNavigation.
        observeInFragment(this, viewModel.events, ::handleNavigation)
    }

    override fun initViews() {
        setupActionButtons(
            2131231209,
            2131099900,
            2132017468,
            2132017466,
            2132017465,
            { viewModel.events.postValue(Navigation.ShowGame(viewModel.gameId)) },
            2132017467,
            { viewModel.events.postValue(Navigation.Back) }
        )
    }

    private fun handleNavigation(navigation: VerifyYourAgeViewModel.Navigation) {
        when (navigation) {
            is Navigation.ShowGame -> {
                findNavController().dismissDialogFragment(this, null)
                GameActivity.GameLauncher.launch(requireContext(), navigation.gameId, true)
            }

            VerifyYourAgeViewModel.Navigation.Back -> findNavController().dismissOrPopBack(this)
        }
    }
}
