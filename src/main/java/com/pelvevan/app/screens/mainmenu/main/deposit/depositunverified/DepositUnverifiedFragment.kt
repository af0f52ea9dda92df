/*
 * Shows the shared common layout with action buttons whose callback opens amount selection,
 * passing along the view model's paymentConfig. It also listens for the view model's navigation
 * events.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositunverified

import app.base.BaseFragment
import androidx.navigation.fragment.findNavController
import app.ui2.observeInFragment
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositUnverifiedFragment : BaseFragment<DepositUnverifiedViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    /**
     * Starts false and becomes true only when a Dismiss event arrives.
     */
    private var dismissed = false

    override val viewModel: DepositUnverifiedViewModel by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        // Starts listening only after the base class has set up its own observers.
        observeInFragment(this, viewModel.navigationEvents, ::handleNavigation)
    }

    override fun initViews() {
        // icon drawable, color, then three string resources
        setupActionButtons(
            2131231268,
            2131101030,
            2132017566,
            2132017562,
            2132018227,
            { findNavController().navigate(DepositUnverifiedFragmentDirections.toSelectAmount(viewModel.paymentConfig)) },
        )
    }


    private fun handleNavigation(navigation: DepositUnverifiedViewModel.Navigation) {
        // Each event overwrites the flag, so a later Proceed sets it back to false.
        dismissed = navigation == DepositUnverifiedViewModel.Navigation.Dismiss
    }

}
