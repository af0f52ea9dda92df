/*
 * Bottom sheet that hosts its own navigation graph, starting at destVerifyYourAge and passing
 * gameId on. The close button and dismissIfCancelable post NavigateBack to the view model's
 * SingleLiveEvent. handleNavigation then either pops the inner back stack or dismisses the sheet.
 * Close always dismisses.
 */
package app.verifyage

import com.pelvevan.app.R
import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.BindingDialogFragment
import app.casino.bindings.BottomSheetVerifyYourAgeBinding
import app.clicks.debounceClicks as clicksDebounced
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyYourAgeBottomSheetFragment :
    BindingDialogFragment<VerifyYourAgeBottomSheetViewModel, BottomSheetVerifyYourAgeBinding>(BottomSheetVerifyYourAgeBinding::inflate) {

    internal val viewModel by viewModel<VerifyYourAgeBottomSheetViewModel>()

    override fun getViewModel(): VerifyYourAgeBottomSheetViewModel = viewModel
    override fun getNavHostId(): Int = R.id.navHostContainer
    override fun getGraphId(): Int = R.navigation.graph_verify_your_age

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigationEvents.observeInFragment(this, ::handleNavigation)
    }

    override fun setupViews() {
        // Clicks are debounced with a 600 ms interval before the sheet is asked to close.
        getBinding().closeButton.clicksDebounced(600L) {
            dismissIfCancelable()
        }
    }

    override fun dismissIfCancelable() {
        // Routing back through the event lets handleNavigation pop an inner screen first instead
        // of always closing the sheet.
        viewModel.navigationEvents.post(VerifyYourAgeBottomSheetViewModel.Navigation.NavigateBack)
    }

    override fun getNavArguments(): Bundle {
        // If arguments is null, the value stored under gameId is null. If arguments exists without
        // gameId, getLong returns 0.
        return bundleOf("gameId" to arguments?.getLong("gameId"))
    }

    override fun getStartDestinationId() = R.id.destVerifyYourAge


    private fun handleNavigation(navigation: VerifyYourAgeBottomSheetViewModel.Navigation) {
        when (navigation) {
            VerifyYourAgeBottomSheetViewModel.Navigation.NavigateBack -> {
                // Close the sheet when there is nothing left to pop inside its nav host.
                getNavHostFragment()?.apply {
                    if (childFragmentManager.backStackEntryCount == 0) {
                        // The state-loss variant avoids the exception a plain dismiss throws once
                        // instance state has been saved.
                        dismissAllowingStateLoss()
                    } else {
                        navController.popBackStack()
                    }
                }
            }

            VerifyYourAgeBottomSheetViewModel.Navigation.Close -> {
                dismissAllowingStateLoss()
            }
        }
    }

}
