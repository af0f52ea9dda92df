/*
 * Shows a processing animation while a deposit is handled and reacts to the navigation states from
 * its view model. The view model is built with a DepositInProgressStateProvider wrapping this
 * fragment, and its state stream goes to handleNavigation. A WebView2 state opens the deposit web
 * view with its HTML, request id and bank id. Success, Error and Unverified each show a popup
 * whose buttons decide how far back the stack goes. Only one popup is tracked, in popupWindow, and
 * any earlier one is dismissed before a new state is handled.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Parcelable
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingActivity
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import databinding.FragmentDepositInProgressBinding
import app.ui2.loadInto
import app.ui2.observeInFragment
import kotlinx.parcelize.Parcelize
import app.navigation3.SlideDirection
import app.navigation3.navOptions
import app.deposit.navigation.ActionDepositInProgressToDepositWebView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.deposit.navigation.DepositInProgressStateProvider

class DepositInProgressFragment :
    BaseFragment<DepositInProgressViewModel, FragmentDepositInProgressBinding>(FragmentDepositInProgressBinding::inflate) {

    /**
     * Holds the popup now on screen, so that a later state can close it before showing its own
     * popup or navigating away.
     */
    private var popupWindow: PopupWindow? = null

    val args by navArgs<DepositInProgressFragmentArgs>()

    /**
     * Passes the state provider wrapping this fragment as the Koin parameter used to build the
     * view model.
     */
    override val viewModel: DepositInProgressViewModel by viewModel(parameters = DepositInProgressStateProvider(this))

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.state, ::handleNavigation)
    }

    override fun initViews() {
        binding.progressBar.loadInto(R.drawable.ic_transaction_processing)
    }

    private fun handleNavigation(state: DepositInProgressViewModel.Navigation) {
        when (state) {
            is DepositInProgressViewModel.Navigation.WebView2 -> {
                // Closes any open popup so it does not stay over the web view destination.
                popupWindow?.dismiss()
                findNavController().navigate(
                    ActionDepositInProgressToDepositWebView(
                        DepositSource.Html(state.html),
                        state.depositRequestId,
                        state.bankId
                    ),
                    navOptions(SlideDirection.RIGHT)
                )
            }
            DepositInProgressViewModel.Navigation.Success -> {
                popupWindow?.dismiss()
                // Both OK and dismiss pop back to the main menu navigation fragment with inclusive
                // set to false, so that fragment stays and every deposit screen above it is
                // removed.
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    requireContext(),
                    view,
                    header = formatString(R.string.payment_success_title),
                    message = formatString(R.string.payment_success_description),
                    icon = requireContext().getDrawable(R.drawable.ic_success),
                    positiveButtonText = formatString(R.string.generic_ok),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = { findNavController().popBackStack(R.id.mainMenuNavigationFragment, false) },
                    dismissAction = { findNavController().popBackStack(R.id.mainMenuNavigationFragment, false) }
                )
            }
            is DepositInProgressViewModel.Navigation.Error -> {
                // The title and description come from the resource ids carried in the state, and
                // OK or dismiss pops only this screen.
                popupWindow?.dismiss()
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    requireContext(),
                    view,
                    header = formatString(state.titleId),
                    message = formatString(state.descriptionId),
                    icon = requireContext().getDrawable(R.drawable.ic_error),
                    positiveButtonText = formatString(R.string.generic_ok),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = { findNavController().popBackStack() },
                    dismissAction = { findNavController().popBackStack() }
                )
            }
            DepositInProgressViewModel.Navigation.Unverified -> {
                popupWindow?.dismiss()
                // OK goes on to the transaction summary, while dismissing without OK returns to
                // the main menu instead.
                popupWindow = BaseBindingActivity.createPopUpWindow(
                    activity as BaseBindingActivity<*, *>,
                    requireContext(),
                    view,
                    header = formatString(R.string.payment_unverified_title),
                    message = formatString(R.string.payment_unverified_description),
                    icon = requireContext().getDrawable(R.drawable.ic_unverified),
                    positiveButtonText = formatString(R.string.generic_ok),
                    negativeButtonText = null,
                    negativeAction = null,
                    positiveAction = {
                        findNavController().navigate(
                            DepositInProgressFragmentDirections.actionDepositInProgressToTransactionSummary()
                        )
                    },
                    dismissAction = { findNavController().popBackStack(R.id.mainMenuNavigationFragment, false) }
                )
            }
        }
    }

    @Keep
    @Parcelize
    data class Data(
        @get:JvmName("getDepositRequestId_u5X4QYM") val depositRequestId: DepositRequestId,
        @get:JvmName("getBankId_JHKnlcE") val bankId: BankId,
        val depositSuccessParameters: Map<String, String>
    ) : Parcelable
}
