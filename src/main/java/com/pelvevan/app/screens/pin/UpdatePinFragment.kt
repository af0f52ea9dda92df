/*
 * Shows a PIN menu dialog with an update action and a close action. Button clicks go to
 * PinMenuViewModel, which sends back navigation events. The fragment observes those events and
 * either dismisses itself or moves on to PIN creation.
 */
package com.pelvevan.app.screens.pin

import app.auth.login.ToCreatePinAction
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions as navOptionSlide
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import app.ui2.observeInFragment

class UpdatePinFragment : BaseFragment<PinMenuViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    override val viewModel: PinMenuViewModel by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()

        // Every PinMenuEvent that the view model sends is passed to handleNavigation.
        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
    }

    override fun initViews() {
        // The numeric arguments are resource ids, used as they are. The first lambda runs the
        // update action and the second runs the close action.
        setupActionButtons(
            2131231133,
            2131099900,
            2132018702,
            2132018701,
            2132018700,
            { viewModel.onUpdatePinClicked() },
            2132018703,
            { viewModel.onCloseClicked() }
        )
    }

    private fun handleNavigation(navigation: PinMenuViewModel.PinMenuEvent) {
        when (navigation) {
            PinMenuViewModel.PinMenuEvent.CloseEvent -> {
                ViewUtils.hideKeyboard(binding.root)
                findNavController().dismissDialogFragment(this, null)
            }
            // Update opens PIN creation in the Create state, with a slide transition to the right.
            PinMenuViewModel.PinMenuEvent.UpdatePinEvent -> findNavController().navigate(
                directions = ToCreatePinAction(PinViewState.Create),
                navOptions = navOptionSlide(SlideDirection.RIGHT, 2131362950)
            )
        }
    }
}
