/*
 * Holds the W-2G form screen's state as pairs of a mutable backing value and a read-only LiveData,
 * and drives a paged list processor keyed by the selected date range. On creation it starts the
 * processor on viewModelScope and collects its resultsFlow; each result clears the refresh flag
 * and is applied to this view model by W2gFormResultApplier. It then runs the first reload with
 * the default 30-day range and logs a screen-opened event. Navigation and the downloaded PDF are
 * emitted through SingleLiveEvent rather than plain MutableLiveData.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform

import app.analytics2.AnalyticsTracker as AnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.model.history.BetHistoryItem as W2gFormListItem
import app.ui.listeners.W2gFormResultApplier
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import app.model.AnalyticsEvent
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import predicate.IntPairPredicate as PaginationHelper
import ga.DateRangeBalanceProvider as W2gFormsPaginatedListProcessor
import app.usecase.ReceiptPdfSaver as DownloadW2gFormAndGetFilePathUseCase
import app.ui2.requireValue
import java.io.File

class W2gFormViewModel(
    val w2gFormsPaginatedListProcessor: W2gFormsPaginatedListProcessor,
    val paginationHelper: PaginationHelper,
    val downloadW2gFormAndGetFilePathUseCase: DownloadW2gFormAndGetFilePathUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    val mutableItems = MutableLiveData<List<W2gFormListItem>>()
    val items: LiveData<List<W2gFormListItem>> = mutableItems

    val mutableNavigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    /**
     * Starts as true so the spinner shows during the first load; only the onEach callback in init
     * sets it back to false.
     */
    val mutableRefreshing = MutableLiveData<Boolean>(true)
    val refreshing: LiveData<Boolean> = mutableRefreshing

    val mutableDatePickerVisible = MutableLiveData<Boolean>(false)
    val datePickerVisible: LiveData<Boolean> = mutableDatePickerVisible

    /**
     * Never null because it starts with a value, which lets reload and dateRangeClicked call
     * requireValue.
     */
    val mutableDateRange = MutableLiveData<DateRange>(DateRange.Last30Days.instance)
    val dateRange: LiveData<DateRange> = mutableDateRange

    val mutableDownloading = MutableLiveData<Boolean>(false)
    val downloading: LiveData<Boolean> = mutableDownloading

    val mutableError = MutableLiveData<Boolean>(false)
    val error: LiveData<Boolean> = mutableError

    val mutablePdfFile = SingleLiveEvent<File>()
    val pdfFile: LiveData<File> = mutablePdfFile

    init {
        w2gFormsPaginatedListProcessor.apply {
            // viewModelScope is cancelled when this view model is cleared.
            initialize(viewModelScope)

            with(this@W2gFormViewModel) {
                collectWithCallbacks(
                    resultsFlow,
                    onError = ::showErrorDialog,
                    onEach = { result ->
                        mutableRefreshing.value = false
                        W2gFormResultApplier(result, this@W2gFormViewModel).apply()
                    }
                )
            }
        }

        // Runs after the collector is set up, with the default range Last30Days.
        reload()

        analyticsManager.trackEvent(AnalyticsEvent.ScreenOpened)
    }

    fun reload() {
        // Both flags are cleared before every reload, including one caused by a range change.
        mutableDownloading.value = false
        mutableError.value = false

        val queryParams = W2gFormsPaginatedListProcessor.Params(dateRange = mutableDateRange.requireValue())

        w2gFormsPaginatedListProcessor.reload(queryParams)
    }

    fun loadMore() {
        w2gFormsPaginatedListProcessor.loadMore()
    }

    fun dateRangeClicked() {
        // The picker gets the current range so it opens with that selection.
        mutableNavigation.value = Navigation.DateRangePicker(DateRangePickerData(mutableDateRange.requireValue()))
    }

    // Reloads the list only when the picked range differs from the current one
    fun dateRangeSelected(result: DateRangePickerData) {
        if (mutableDateRange.value != result.range) {
            mutableDateRange.value = result.range

            reload()
        }
    }

    /**
     * The file returned by saveReceiptPdf is published on pdfFile, and the fragment then opens it
     * in a PDF viewer.
     */
    fun downloadButtonClicked(item: W2gFormListItem.W2gForm) {
        viewModelScope.launch {
            // Set on the main thread before the save starts, so the fragment's progress bar is
            // shown for the whole download.
            mutableDownloading.value = true
            try {
                mutablePdfFile.value = downloadW2gFormAndGetFilePathUseCase.saveReceiptPdf(item.dateTime, item.betId)
            } catch (e: Exception) {
                showErrorDialog(e)
            } finally {
                // In finally, so the progress bar is hidden whether the save succeeds or throws.
                mutableDownloading.value = false
            }
        }
    }

    /**
     * Navigation targets the fragment can be sent to; DateRangePicker carries the range the picker
     * starts with.
     */
    sealed class Navigation {
        data class DateRangePicker(val currentDateRange: DateRangePickerData) : Navigation()
    }
}
