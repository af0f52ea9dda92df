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
import pagination.PaginationHelper
import ga.TransactionHistoryProvider
import session.LastSessionDetailsUseCase
import app.model.AnalyticsEvent
import app.usecase.UserInfoUseCase

/**
 * Drives the transaction list. Every reload or refresh restarts paging from the provider, and
 * visible-item callbacks pull in later pages.
 */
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
    val actions = SingleLiveEvent<Action>()
    val transactions = MutableLiveData<List<TransactionHistoryItem>>()
    val errorMessage = MutableLiveData<String?>(null)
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
        // This must run before any load, because onItemVisible throws IllegalStateException while
        // the provider is not initialized.
        transactionHistoryPaginatedListProcessor.initialize(viewModelScope)
        // Wrapping each source in flow { } reads result and cursor only when collection starts,
        // after initialize() above. combine emits nothing until both have produced a value, then
        // pairs every result with the latest cursor.
        collectWithCallbacks(
            combine(
                flow { emitAll(transactionHistoryPaginatedListProcessor.result) },
                flow { emitAll(transactionHistoryPaginatedListProcessor.cursor) }
            ) { result, loadType -> result to loadType },
            onError = ::showErrorDialog
        ) { (result, loadType) ->
            when (result) {
                is PageResult.Value -> {
                    // A NextPage result with a null cursor replaces the list with a single
                    // NoMoreItem row instead of writing its items.
                    if (result.cursor == null && loadType == Cursor.NextPage) {
                        this@TransactionHistoryViewModel.showEmptyState()
                    } else {
                        transactions.k(result.items)
                        isEmpty.setValue(false)
                    }
                    isLoading.setValue(false)
                    isRefreshing.setValue(false)
                }

                is PageResult.Error -> {
                    // The exception message may be null, which errorMessage accepts.
                    errorMessage.setValue(result.e.message)
                    isLoading.setValue(false)
                    isRefreshing.setValue(false)
                }
            }
        }

        // The first load uses the defaults declared above: Last30Days and both filters false.
        reload()
        analyticsManager.trackEvent(AnalyticsEvent.TransactionHistoryScreen)
        launchWithCallbacks {
            userRepository.getPendingTransactions()
                .onSuccess { pending, _ -> message.setValue(pending) }
        }

        // This runs only for one brand, and both this request and the pending one write into
        // message.
        if (Brand.current() == Brand.Betsafe) {
            launchWithCallbacks {
                userRepository.getTransactionHistory()
                    .onSuccess { history, _ -> message.k(history) }
            }
        }
    }

    /**
     * Starts paging again from the current range and filters. Unlike refresh, it does not set
     * isRefreshing.
     */
    fun reload() {
        isLoading.setValue(false)
        val range = dateRange.requireValue()
        val filterState = filters.requireValue()

        val params = TransactionHistoryProvider.TransactionHistoryParams(
            range, filterState
        )
        transactionHistoryPaginatedListProcessor.load(
            params
        )
    }

    fun onItemVisible(i: Int) {
        transactions.value?.let { list ->
            if (paginationHelper.shouldLoadMore(i, list.size)) {
                val provider = transactionHistoryPaginatedListProcessor
                if (!provider.isInitialized.get()) {
                    throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
                }
                // Requests the next page only when more pages exist and the previous load has finished.
                if (!provider.isEndReached()) {
                    val job = provider.job
                    // A null job means no page has loaded yet, and a null lastParams also skips
                    // the request, so scrolling never starts the first load.
                    if (job != null && !job.isActive) {
                        val params = provider.lastParams
                        if (params != null) {
                            provider.loadPage(params)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list, so any rows shown before are dropped.
     */
    fun showEmptyState() {
        val l = mutableListOf<TransactionHistoryItem>()
        l.add(TransactionHistoryItem.NoMoreItem)
        transactions.k(l)
    }

    /**
     * Builds the same query as reload but flags isRefreshing. Both flags are cleared when the next
     * result or error arrives.
     */
    fun refresh(){
        isRefreshing.setValue(true)
        val query = TransactionHistoryProvider.TransactionHistoryParams(
            dateRange.requireValue(),
            filters.requireValue()
        )
        transactionHistoryPaginatedListProcessor.load(query)
    }

}
