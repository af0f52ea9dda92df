/*
 * Backs the transaction history screen. It starts with a date range of the last 30 days and with
 * both filters off. It asks the paginated provider for pages that match them, then turns each page
 * result into list rows and into loading, refreshing and error state in LiveData. Order in init
 * matters: the provider is initialized with viewModelScope, its results are collected, and only
 * then is the first reload sent. Pull to refresh, scroll positions and button taps arrive through
 * onAction, and navigation requests leave through actions.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.MainApi
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import app.account3.ContactStore
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.ui2.requireValue
import app.events2.EventSink
import predicate.IntPairPredicate as PaginationHelper
import ga.PaginatedListProvider.PageResult
import ga.TransactionHistoryProvider
import app.session3.TransactionHistoryUseCase as LastSessionDetailsUseCase
import app.model.AnalyticsEvent
import app.usecase.UserInfoUseCase

class TransactionHistoryViewModel(
    val transactionHistoryPaginatedListProcessor: TransactionHistoryProvider,
    val paginationHelper: PaginationHelper,
    analyticsManager: AnalyticsTracker,
    getTransactionsLastSessionDetailsUseCase: LastSessionDetailsUseCase,
    val transactionHistoryConfig: ContactStore,
    val userRepository: MainApi,
    val getSportsbookExposureUseCase: UserInfoUseCase,
    val kambiNotifier: EventSink,
) : BaseViewModel() {
    /**
     * Requests the screen acts on: opening the range picker with the current range, or opening
     * betting history.
     */
    val actions = SingleLiveEvent<Action>()
    val transactions = MutableLiveData<List<TransactionHistoryItem>>()
    val errorMessage = MutableLiveData<String?>(null)
    /**
     * reload, refresh and the range button read this with requireValue, so it is given a starting
     * value here.
     */
    val dateRange = MutableLiveData<DateRange>(DateRange.Last30Days.instance)
    val filters = MutableLiveData(TransactionHistoryFilters(false, false))
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val message = MutableLiveData<String>()

    sealed class Action {
        data object MyBettingHistory : Action()
        data class Range(val range: DateRangePickerData) : Action()
        data class Filters(val filters: TransactionHistoryFilters) : Action()
    }

    init {
        transactionHistoryPaginatedListProcessor.initialize(viewModelScope)
        // Wrapping the source in flow { } reads the results only when collection starts, after
        // initialize() above.
        collectWithCallbacks(
            flow { emitAll(transactionHistoryPaginatedListProcessor.resultsFlow) },
            onError = ::showErrorDialog
        ) { result ->
            when (result) {
                is PageResult.Success -> {
                    // An empty last page replaces the list with a single NoMoreItem row instead of
                    // writing its items.
                    if (result.items.isEmpty() && result.allPagesLoaded) {
                        this@TransactionHistoryViewModel.showEmptyState()
                    } else {
                        // The list is replaced with the rows of this result, not appended to, so
                        // the provider's items are exactly what is shown.
                        transactions.setValue(result.items.map { TransactionHistoryItem.BetItem(it) })
                        isEmpty.setValue(false)
                    }
                    isLoading.setValue(false)
                    isRefreshing.setValue(false)
                }

                is PageResult.Error -> {
                    // The current list stays as it is, and errorMessage may be set to null if the
                    // throwable has no message.
                    errorMessage.setValue(result.throwable.message)
                    isLoading.setValue(false)
                    isRefreshing.setValue(false)
                }
            }
        }

        // The first load uses the default range and filters set above.
        reload()
        analyticsManager.trackEvent(AnalyticsEvent.TransactionHistoryScreen)
        launchWithCallbacks {
            // message carries the user's language, which the list's adapter needs.
            userRepository.getLocale()?.let { language -> message.setValue(language) }
        }

        if (Brand.current() == Brand.Betsafe) {
            launchWithCallbacks {
                userRepository.getLocale()?.let { language -> message.setValue(language) }
            }
        }
    }

    /**
     * Builds Params from the current range and filters, so a caller changes dateRange or filters
     * first and then calls this.
     */
    fun reload() {
        isLoading.setValue(false)
        val range = dateRange.requireValue()
        val filterState = filters.requireValue()

        val params = TransactionHistoryProvider.Params(
            range, filterState
        )
        transactionHistoryPaginatedListProcessor.reload(
            params
        )
    }

    /**
     * Does nothing until the first page has set transactions. With 20 rows shown and position 19
     * reached, the check is matches(19, 20).
     */
    fun onPositionReached(i: Int) {
        transactions.value?.let { list ->
            if (paginationHelper.matches(i, list.size)) {
                // Requests the next page only when more pages exist and the previous load has
                // finished; the provider throws IllegalStateException while not initialized.
                transactionHistoryPaginatedListProcessor.loadMore()
            }
        }
    }

    /** The Compose screen's actions: pull to refresh, the range button, the scroll position, the bets link. */
    fun onAction(action: TransactionHistoryAction) {
        when (action) {
            TransactionHistoryAction.RefreshAction -> refresh()
            // Opens the range picker seeded with the current range, not the filters screen.
            TransactionHistoryAction.FilterClickedAction -> actions.setValue(Action.Range(DateRangePickerData(dateRange.requireValue())))
            is TransactionHistoryAction.LastVisibleItemPositionChanged -> onPositionReached(action.position)
            TransactionHistoryAction.OpenActiveBetsAction -> actions.setValue(Action.MyBettingHistory)
        }
    }

    /**
     * The list becomes exactly one NoMoreItem row, so a later scroll check sees a list size of 1.
     */
    fun showEmptyState() {
        val l = mutableListOf<TransactionHistoryItem>()
        l.add(TransactionHistoryItem.NoMoreItem)
        transactions.setValue(l)
    }

    /**
     * Like reload, but it raises isRefreshing, which the next Success or Error result clears.
     */
    fun refresh(){
        isRefreshing.setValue(true)
        val query = TransactionHistoryProvider.Params(
            dateRange.requireValue(),
            filters.requireValue()
        )
        transactionHistoryPaginatedListProcessor.reload(query)
    }

}
