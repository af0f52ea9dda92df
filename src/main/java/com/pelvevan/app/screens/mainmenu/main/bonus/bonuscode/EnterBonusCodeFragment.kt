/*
 * Shows the bonus-code entry screen through Compose and reacts to the view model's one-shot
 * actions. observeViewModel routes viewModel.actions into handleNavigation. On Success,
 * handleNavigation moves to the success screen and asks the nav options helper to pop the back
 * stack up to bonusManagementFragment.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.bonus.EnterBonusCodeContent
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentBonusCodeBinding
import app.ui2.observeInFragment
import nav.navOptions as createNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterBonusCodeFragment : BaseFragment<EnterBonusCodeViewModel, FragmentBonusCodeBinding>(FragmentBonusCodeBinding::inflate) {
    override val viewModel: EnterBonusCodeViewModel by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        // Navigation happens only through this observer; the Compose content never calls the
        // NavController directly.
        observeInFragment(this, viewModel.actions, ::handleNavigation)
    }

    override fun initViews() {
        binding.composeView.setContent {
            // The themed screen on the view model's state; its actions go through ReferenceDispatcher.
            EnterBonusCodeContent(this@EnterBonusCodeFragment)
        }
    }

    private fun handleNavigation(navigation: EnterBonusCodeViewModel.Navigation) {
        when (navigation) {
            // This branch calls plain navigate with options, unlike MyBonusMenuFragment, which
            // uses navigateWithAnimation.
            EnterBonusCodeViewModel.Navigation.Success -> findNavController().navigate(
                ActionOnlyNavDirections(R.id.navBonusCodeFragment_To_navBonusSuccess),
                createNavOptions(popUpTo = R.id.bonusManagementFragment),
            )
        }
    }
}
