/*
 * Shows a fixed deposit-rejected screen on the shared common layout and tracks the navigation
 * events from its view model. initViews fills in the title, description, OK button and white error
 * icon through setupActionButtons, and tapping the button pops this screen off the back stack.
 * observeViewModel sends each navigation event to handleNavigation, which only toggles
 * retryRequested.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositerror

import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import androidx.navigation.fragment.findNavController
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositErrorFragment : BaseFragment<DepositErrorViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {
    override val viewModel: DepositErrorViewModel by viewModel()

    /**
     * Reflects the last navigation event received: true after Retry, false after Dismiss.
     */
    var retryRequested = false

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
    }

    private fun handleNavigation(navigation: DepositErrorViewModel.Navigation) {
        when (navigation) {
            DepositErrorViewModel.Navigation.Retry -> retryRequested = true
            DepositErrorViewModel.Navigation.Dismiss -> retryRequested = false
        }
    }

    override fun initViews() {
        setupActionButtons(
            primaryButtonAction = { findNavController().popBackStack() },
            titleRes = R.string.payment_error_reject_title,
            descriptionRes = R.string.payment_error_reject_description,
            buttonTextRes = R.string.generic_ok,
            iconRes = R.drawable.ic_error,
            iconColorRes = R.color.colorWhite,
        )
    }
}
