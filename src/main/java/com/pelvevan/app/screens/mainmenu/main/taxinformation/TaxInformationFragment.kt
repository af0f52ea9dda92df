/*
 * Drives the tax-information screen from a view-binding layout through BaseFragment. The fragment
 * observes the view model's navigation events. OpenDocument becomes a slide-right navigation to a
 * fixed action id, and Back goes to dismissOrPopBack. initViews attaches debounced click handlers
 * to w2gFormButton and winLossStatementButton.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentTaxInformationBinding
import app.navigation3.dismissOrPopBack
import navigation.navigateWithAnimation
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.taxinfo.TaxInfoDispatcher
import app.taxinfo.TaxInfoSpanStyler
import app.navigation3.SlideDirection
import app.clicks.debounceClicks as debounceClick

class TaxInformationFragment :
    BaseFragment<TaxInformationViewModel, FragmentTaxInformationBinding>(FragmentTaxInformationBinding::inflate) {

    override val viewModel by viewModel<TaxInformationViewModel>()

    override fun observeViewModel() {
        // The base implementation runs first, and then navigation events are routed to
        // handleNavigation.
        super.observeViewModel()
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    /**
     * The expression-bodied when must be exhaustive over the sealed Navigation class, so adding a
     * subclass stops compilation until it gets a branch here.
     */
    private fun handleNavigation(navigation: TaxInformationViewModel.Navigation) = when (navigation) {
        TaxInformationViewModel.Navigation.OpenDocument -> {
            val navController = findNavController()
            val directions = ActionOnlyNavDirections(2131361954)
            val animation = SlideDirection.RIGHT
            // Navigates to the destination with a right slide animation
            navController.navigateWithAnimation(directions, animation)
        }

        TaxInformationViewModel.Navigation.Back -> findNavController().dismissOrPopBack(this)
    }

    override fun initViews() {
        // Both buttons use the same 600 ms debounce value, and each gets its own handler object
        // built with this fragment and 0.
        binding.w2gFormButton.debounceClick(600L, TaxInfoDispatcher(this, 0))

        binding.winLossStatementButton.debounceClick(600L, TaxInfoSpanStyler(this, 0))
    }
}
