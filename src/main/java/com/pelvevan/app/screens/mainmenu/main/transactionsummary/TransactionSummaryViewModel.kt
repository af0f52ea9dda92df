package com.pelvevan.app.screens.mainmenu.main.transactionsummary

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.TransactionSummary
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.session3.TransactionSummaryUseCase
import app.transactionsummary.adapter.TransactionSummaryListItem
import app.ui2.requireValue
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import java.math.BigDecimal

/**
 * The transaction summary screen: one row for each summary figure over the chosen date range,
 * reloaded when the range changes and on pull to refresh.
 */
class TransactionSummaryViewModel(
    private val initLoginFlow: TransactionSummaryUseCase,
) : BaseViewModel() {

    /** The summary figures in the order the list shows them; a row's position is its ordinal. */
    enum class SummaryType(@StringRes val label: Int, @StringRes val textRes: Int) {
        INITIAL_BALANCE(R.string.transaction_summary_initial_balance, R.string.transaction_summary_initial_balance_info),
        ENDING_BALANCE(R.string.transaction_summary_ending_balance, R.string.transaction_summary_ending_balance_info),
        BETS(R.string.transaction_summary_bets, R.string.transaction_summary_bets_info),
        DEPOSITS(R.string.transaction_summary_deposits, R.string.transaction_summary_deposits_info),
        WITHDRAWALS(R.string.transaction_summary_withdrawals, R.string.transaction_summary_withdrawals_info),
        WIN_LOSS(R.string.transaction_summary_win_loss, R.string.transaction_summary_win_loss_info),
        WINNINGS(R.string.transaction_summary_winnings, R.string.transaction_summary_winnings_info);

        fun amountOf(summary: TransactionSummary): BigDecimal = when (this) {
            INITIAL_BALANCE -> summary.initialBalance
            ENDING_BALANCE -> summary.endingBalance
            BETS -> summary.bets
            DEPOSITS -> summary.totalDeposits
            WITHDRAWALS -> summary.totalWithdrawals
            WIN_LOSS -> summary.winLossAmount
            WINNINGS -> summary.winnings
        }
    }

    sealed class Navigation {
        data class OpenDateRangePicker(val range: DateRangePickerData) : Navigation()
    }

    val items = MutableLiveData<List<TransactionSummaryListItem>>()
    val navigation = SingleLiveEvent<Navigation>()
    val dateRange = MutableLiveData<DateRange>(DateRange.Last30Days.instance)

    /** True while a pull to refresh is loading. */
    val errorOrRefresh = MutableLiveData(false)

    /** Pull to refresh is enabled except while the first load of a range runs. */
    val alertOrEnabled = MutableLiveData(true)

    /** The row whose tooltip was tapped. */
    val selectedType = SingleLiveEvent<SummaryType>()
    val tooltip: LiveData<SummaryType> = selectedType

    init {
        reload()
    }

    /** Loads the summary of the current range with the screen's progress shown. */
    fun reload() {
        launchWithCallbacks(
            onProgressChanged = {
                setLoading(it)
                alertOrEnabled.value = !it
            },
            onError = ::postError,
        ) { load() }
    }

    /** Loads the summary of the current range again, shown by the pull-to-refresh indicator. */
    fun refresh() {
        launchWithCallbacks(
            onProgressChanged = { errorOrRefresh.value = it },
            onError = ::postError,
        ) { load() }
    }

    fun openRangePicker() {
        navigation.value = Navigation.OpenDateRangePicker(DateRangePickerData(dateRange.requireValue()))
    }

    fun toggleExpanded(type: SummaryType) {
        selectedType.value = type
    }

    private suspend fun load() {
        val summary = initLoginFlow(dateRange.requireValue())
        items.value = SummaryType.entries.map { TransactionSummaryListItem(it, it.amountOf(summary)) }
    }
}
