/*
 * Turns the account balance stream into two screen models and exposes currency, navigation and
 * pending-action outputs. At construction it starts collecting balance updates, logs the open
 * event once and, for Betarabia only, loads the currency list. Each balance emission fills
 * balanceItems with raw amounts and balancesState with formatted breakdowns, while isLoading
 * follows the collection's progress. The deposit and withdrawal collectors read
 * observeUserStatusUseCase from this class and write their result into pendingActions, and
 * onActionTypeSelected feeds navigationEvents.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import app.analytics2.AnalyticsTracker
import app.account2.AccountBalance
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import app.currency.AppCurrencyFormatter
import app.livedata.SingleLiveEvent
import app.lambda.balance.PaymentType
import app.model.AnalyticsEvent
import app.session3.UserUseCaseW as ObserveUserStatusUseCase
import app.session3.RefreshWorker
import app.session3.UserRepositoryProvider
import app.usecase.BalanceFetcher
import app.usecase.RefreshBalanceUseCase
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class BalanceOverviewViewModel(
    val observeUserStatusUseCase: ObserveUserStatusUseCase,
    observeBalancesUseCase: BalanceFetcher,
    analyticsManager: AnalyticsTracker,
    private val getCurrenciesUseCase: UserRepositoryProvider,
    val setActiveCurrencyUseCase: RefreshWorker,
    val updateBalancesUseCase: RefreshBalanceUseCase,
    private val appCurrencyFormatter: AppCurrencyFormatter
) : BaseViewModel() {
    /**
     * Filled by loadCurrencies with the first currency whose selected flag is set; init runs
     * loadCurrencies only for Betarabia.
     */
    val selectedCurrency = MutableLiveData<AccountBalance.Currency2>()
    val currencies = MutableLiveData<AccountBalance>()

    val balanceItems: MutableLiveData<BalanceItemsData> = MutableLiveData()
    /**
     * Read once when the view model is built, while the balance handler below calls
     * Brand.current() again on every emission.
     */
    private val region = Brand.current()
    val navigationEvents = SingleLiveEvent<BalanceOverviewEvent>()
    /**
     * Written by DepositVerificationCollector and WithdrawalVerificationCollector, not by this
     * class itself.
     */
    val pendingActions = SingleLiveEvent<PendingAction>()
    /**
     * Starts true so the screen shows loading before the balance collection reports any progress
     * change.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    /**
     * Starts as the default AccountBalanceOverviewState and is replaced with a Ready state,
     * holding combined, casino and sport breakdowns, on each distinct balance emission.
     */
    val balancesState = MutableStateFlow(AccountBalanceOverviewState())

    init {
        // distinctUntilChanged drops an emission equal to the one before it, so neither output is
        // rewritten for a repeated balance. Example with real 100, casino bonus 20 and sport bonus
        // 5: the three Ready entries get totals 125, 120 and 105, each with real 100, and bonuses
        // 25, 20 and 5, all passed through formatAmount.
        collectWithCallbacks(
            observeBalancesUseCase.fetchBalance().distinctUntilChanged(),
            onEach = {
                // The headline values are split differently depending on the brand
                val noBonusValue = if (Brand.current() == Brand.Betarabia) {
                    // On Betarabia the headline playable amount is the real balance, which leaves
                    // bonus money out; other brands use playableBalance as reported.
                    it.realBalance
                } else {
                    it.playableBalance
                }

                val holdValue = if (Brand.current() == Brand.Betarabia) {
                    // Betarabia shows both bonus pots as one held amount, e.g. casino 20 plus
                    // sport 5 gives 25; other brands use bonusBalance as reported.
                    it.casinoBonusBalance.add(it.sportBonusBalance)
                } else {
                    it.bonusBalance
                }

                balanceItems.value = BalanceItemsData(
                    playableBalance = noBonusValue,
                    bonusBalance = holdValue,
                    withdrawable = it.withdrawableBalance,
                    lockedBalance = it.lockedBalance,
                    realBalance = it.realBalance,
                    casinoBonusBalance = it.casinoBonusBalance,
                    sportBonusBalance = it.sportBonusBalance
                )

                balancesState.update { state ->
                    state.copy(
                        balances = AccountBalanceOverviewState.BalancesState.Ready(
                            AccountBalanceOverviewState.Balance(
                                total = it.sportBonusBalance.add(it.casinoBonusBalance)
                                    .add(it.realBalance).let(appCurrencyFormatter::formatAmount),
                                real = it.realBalance.let(appCurrencyFormatter::formatAmount),
                                bonus = it.sportBonusBalance.add(it.casinoBonusBalance)
                                    .let(appCurrencyFormatter::formatAmount)
                            ),
                            AccountBalanceOverviewState.Balance(
                                total = it.realBalance.add(it.casinoBonusBalance)
                                    .let(appCurrencyFormatter::formatAmount),
                                real = it.realBalance.let(appCurrencyFormatter::formatAmount),
                                bonus = it.casinoBonusBalance
                                    .let(appCurrencyFormatter::formatAmount)
                            ),
                            AccountBalanceOverviewState.Balance(
                                total = it.realBalance.add(it.sportBonusBalance)
                                    .let(appCurrencyFormatter::formatAmount),
                                real = it.realBalance.let(appCurrencyFormatter::formatAmount),
                                bonus = it.sportBonusBalance
                                    .let(appCurrencyFormatter::formatAmount)
                            )
                        )
                    )
                }
            },
            onProgressChanged = isLoading::setValue,
        )

        // Fires once per view model instance, not once per balance update.
        analyticsManager.trackEvent(AnalyticsEvent.BalanceOverviewOpened)

        if (region == Brand.Betarabia) {
            loadCurrencies()
        }
    }

    /**
     * Replaces currencies with a fresh fetch and derives selectedCurrency from it; if the fetch
     * throws, the error goes to showErrorDialog and neither value is assigned.
     */
    fun loadCurrencies() {
        launchWithCallbacks(
            onError = ::showErrorDialog,
        ) {
            currencies.value = getCurrenciesUseCase.repository.fetchAccountBalance()
            // Reads back the value just set; if no currency has selected true, or the result has
            // no currency list, selectedCurrency becomes null.
            selectedCurrency.value = currencies.value?.currencies?.firstOrNull { it.selected }
        }
    }

    fun onActionTypeSelected(type: PaymentType) {
        // On Betarabia a chosen payment type is ignored and no navigation event is sent.
        if (region != Brand.Betarabia) {
            navigationEvents.value =
                BalanceOverviewEvent.BalanceTypeSelected(
                    type = type
                )
        }
    }

    /**
     * The three actions the collectors can post; Verification is their fallback when pickByFlag
     * picks the invalid option.
     */
    sealed class PendingAction {
        data object Deposit : PendingAction()
        data object Withdrawal : PendingAction()
        data object Verification : PendingAction()
    }

    /**
     * Plain class with hand-written equals, hashCode and toString over all seven amounts in
     * declaration order.
     */
    class BalanceItemsData(
        val playableBalance: BigDecimal,
        val bonusBalance: BigDecimal,
        val withdrawable: BigDecimal,
        val lockedBalance: BigDecimal,
        val realBalance: BigDecimal,
        val casinoBonusBalance: BigDecimal,
        val sportBonusBalance: BigDecimal
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BalanceItemsData) return false

            // Uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as
            // different amounts here.
            if (playableBalance != other.playableBalance) return false
            if (bonusBalance != other.bonusBalance) return false
            if (withdrawable != other.withdrawable) return false
            if (lockedBalance != other.lockedBalance) return false
            if (realBalance != other.realBalance) return false
            if (casinoBonusBalance != other.casinoBonusBalance) return false
            if (sportBonusBalance != other.sportBonusBalance) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the field hashes with multiplier 31 in the same order equals checks them,
            // and stays consistent with equals because both rely on each BigDecimal's own equals
            // and hashCode.
            var result = playableBalance.hashCode()
            result = 31 * result + bonusBalance.hashCode()
            result = 31 * result + withdrawable.hashCode()
            result = 31 * result + lockedBalance.hashCode()
            result = 31 * result + realBalance.hashCode()
            result = 31 * result + casinoBonusBalance.hashCode()
            result = 31 * result + sportBonusBalance.hashCode()
            return result
        }

        override fun toString(): String {
            return "BalanceItemsData(playableBalance=$playableBalance, bonusBalance=$bonusBalance, withdrawable=$withdrawable, lockedBalance=$lockedBalance, realBalance=$realBalance, casinoBonusBalance=$casinoBonusBalance, sportBonusBalance=$sportBonusBalance)"
        }
    }
}
