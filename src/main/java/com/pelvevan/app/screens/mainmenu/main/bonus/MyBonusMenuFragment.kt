/*
 * Hosts the bonus menu as a Compose screen inside a view-binding fragment and turns the view
 * model's one-shot navigation events into Navigation-component moves. observeViewModel subscribes
 * handleNavigation to viewModel.navigation, and handleNavigation maps each event to an action ID.
 * Both destinations slide in from the right.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.bonus.compose.BonusMenuScreen
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentMyBonusMenuBinding
import app.ui2.observeInFragment
import app.navigation3.SlideDirection as NavAnimation
import navigation.navigateWithAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyBonusMenuFragment : BaseFragment<MyBonusMenuViewModel, FragmentMyBonusMenuBinding>(FragmentMyBonusMenuBinding::inflate) {

    override val viewModel : MyBonusMenuViewModel by viewModel()

    override fun observeViewModel() {
        // Calling super first keeps whatever observation BaseFragment sets up before this screen
        // adds its own.
        super.observeViewModel()
        observeInFragment(this, viewModel.navigation, ::handleNavigation)
    }

    override fun initViews() {
        binding.composeView.setContent {
            BonusMenuScreen(fragment = this)
        }
    }

    private fun handleNavigation(navigation: MyBonusMenuViewModel.Navigation) {
        val controller =  findNavController()

        // The when covers the sealed Navigation class exhaustively, so a new subtype will not
        // compile until it gets a branch here.
        when (navigation) {
            // Back uses the navPop action, so leaving the screen goes through the same animated
            // navigate call as moving forward.
            MyBonusMenuViewModel.Navigation.Back -> controller.navigateWithAnimation(
                ActionOnlyNavDirections(R.id.navPop),
                NavAnimation.RIGHT,
            )
            MyBonusMenuViewModel.Navigation.OpenBonusCode -> controller.navigateWithAnimation(
                ActionOnlyNavDirections(R.id.navMyBonusMenuFragment_To_navBonusCodeFragment),
                NavAnimation.RIGHT,
            )
        }
    }
}
