/*
 * Shows the balance overview in one of two layouts chosen by brand: a Compose screen for
 * Betarabia, or four balance item views with deposit and details buttons for every other brand.
 * observeViewModel subscribes to four view model streams. Item amounts fill the views, loading
 * drives a progress observer, pending actions navigate, and balance-type events show an
 * explanation on the matching item. Deposit and withdrawal use the nav controller with a rightward
 * slide. Verification goes through the hosting activity.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import android.view.View
import androidx.core.view.isVisible
import app.auth.bottomsheet.PinFlowNavigator
import app.lambda.balance.BalanceDepositClick
import app.lambda.balance.BalanceDetailsClick
import app.lambda.balance.LockedBalanceClickListener
import app.lambda.balance.PaymentType
import app.lambda.balance.ProgressVisibilityObserver
import app.base.BaseFragment
import app.betting.Brand
import app.clicks.debounceClicks as setOnDebouncedClick
import com.pelvevan.app.R
import app.ui.binding.BalanceOverviewBinding as FragmentBalanceOverviewBinding
import app.nav.args.navControllerOf as navController
import app.navigation3.SlideDirection
import navigation.navigateWithAnimation as navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeContent
import androidx.navigation.ActionOnlyNavDirections
import app.ui2.ViewUtils
import app.ui2.observeInFragment
import webview.FirstBalanceClick
import webview.FourthBalanceClick
import webview.ThirdBalanceClick

class BalanceOverviewFragment : BaseFragment<BalanceOverviewViewModel, FragmentBalanceOverviewBinding>(FragmentBalanceOverviewBinding::inflate) {

    override val viewModel by viewModel<BalanceOverviewViewModel>()

    override fun initViews() {
        with(binding) {
            val brand = Brand.current()

            // For Betarabia the item group is hidden and AccountBalanceScreen draws everything
            // inside the compose view, so none of the click listeners below are attached.
            if (brand == Brand.Betarabia) {
                itemsGroup.isVisible = false
                composeView.setContent {
                    ThemeContent { AccountBalanceScreen(viewModel) }
                }
            } else {
                // Other brands hide the compose view and use the classic views. The two buttons
                // ignore repeat taps within 600 ms.
                composeView.isVisible = false
                primaryButton.setOnDebouncedClick(600L, BalanceDepositClick(this@BalanceOverviewFragment))
                secondaryButton.setOnDebouncedClick(600L, BalanceDetailsClick(this@BalanceOverviewFragment))
                // Item views map to balance kinds by position, not by name: third is playable,
                // first is bonus, fourth is withdrawable and second is locked. This mapping must
                // match setupBalanceOverviewItems and handleEvent.
                thirdBalanceItem.setOnClickListener(ThirdBalanceClick(this@BalanceOverviewFragment, 1))
                firstBalanceItem.setOnClickListener(FirstBalanceClick(this@BalanceOverviewFragment, 1))
                fourthBalanceItem.setOnClickListener(FourthBalanceClick(this@BalanceOverviewFragment, 1))
                secondBalanceItem.setOnClickListener(LockedBalanceClickListener(this@BalanceOverviewFragment))
            }
        }
    }

    override fun observeViewModel() {
        // Keeps the observation the base class sets up, and adds the four streams below on top of
        // it.
        super.observeViewModel()

        viewModel.balanceItems
            .observeInFragment(this, ::setupBalanceOverviewItems)

        viewModel.isLoading
            .observeInFragment(this, ProgressVisibilityObserver(this))

        viewModel.pendingActions
            .observeInFragment(this, ::handleNavigation)

        viewModel.navigationEvents
            .observeInFragment(this, ::handleEvent)
    }

    /**
     * All four amounts are set before the container is revealed, so the first emission never shows
     * empty rows.
     */
    private fun setupBalanceOverviewItems(items: BalanceOverviewViewModel.BalanceItemsData) {
        with(binding) {
            thirdBalanceItem.setAmount(items.playableBalance)
            firstBalanceItem.setAmount(items.bonusBalance)
            fourthBalanceItem.setAmount(items.withdrawable)
            secondBalanceItem.setAmount(items.lockedBalance)

            // On later emissions the container is already visible, so the show call is skipped.
            if (itemsContainer.visibility != View.VISIBLE) {
                ViewUtils.show(itemsContainer)
            }
        }
    }

    private fun handleNavigation(navigation: BalanceOverviewViewModel.PendingAction) {
        when (navigation) {
            BalanceOverviewViewModel.PendingAction.Deposit -> navController().navigate(
                ActionOnlyNavDirections(R.id.action_balanceOverview_to_deposit),
                SlideDirection.RIGHT
            )
            BalanceOverviewViewModel.PendingAction.Withdrawal -> {
                // The withdrawal target depends on brand: Azerbaijan goes to the personal account
                // payment screen, and every other brand goes to the withdrawal screen.
                val isAzerbaijan = Brand.current() == Brand.Azerbaijan

                navController().navigate(
                    ActionOnlyNavDirections(
                        if (isAzerbaijan) {
                            R.id.action_balanceOverview_to_personalAccountPayment
                        } else {
                            R.id.action_balanceOverview_to_withdrawal
                        }
                    ),
                    SlideDirection.RIGHT
                )
            }

            // Verification is not a nav graph route. It is handed to the activity, and if the
            // activity is not a PinFlowNavigator the safe cast yields null and nothing happens.
            BalanceOverviewViewModel.PendingAction.Verification -> {
                (activity as? PinFlowNavigator)?.navigate(
                    fragmentManager = parentFragmentManager,
                    destination = PinFlowNavigator.PinDestination.VerificationDestination
                )
            }
        }
    }

    private fun handleEvent(event: BalanceOverviewEvent) {
        when (event) {
            is BalanceOverviewEvent.BalanceTypeSelected -> {
                // The explanation text is picked first, then shown on the item for the same type.
                // This when is an expression, so it must cover every PaymentType, and the second
                // when must stay in step with it.
                val explanation = when (event.type) {
                    PaymentType.PlayableBalance -> R.string.explanation_account_balance_3__playable

                    PaymentType.Locked -> R.string.explanation_account_balance_2__locked

                    PaymentType.Withdrawable -> R.string.explanation_account_balance_4__withdrawable

                    PaymentType.Bonus -> R.string.explanation_account_balance_1__bonus
                }

                binding.run {
                    when (event.type) {
                        // For example, Locked picks the _2__locked string and shows it on
                        // secondBalanceItem.
                        PaymentType.PlayableBalance -> thirdBalanceItem.showExplanation(formatString(explanation))

                        PaymentType.Locked -> secondBalanceItem.showExplanation(formatString(explanation))

                        PaymentType.Withdrawable -> fourthBalanceItem.showExplanation(formatString(explanation))

                        PaymentType.Bonus -> firstBalanceItem.showExplanation(formatString(explanation))
                    }
                }
            }
        }
    }
}
