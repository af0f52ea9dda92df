package com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform

import analytics.AnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.model.W2gFormListItem
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import app.model.AnalyticsEvent
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import paging.PaginationHelper
import processors.W2gFormsPaginatedListProcessor
import usecases.DownloadW2gFormAndGetFilePathUseCase
import app.ui2.requireValue
import java.io.File

class W2gFormViewModel(
    private val w2gFormsPaginatedListProcessor: W2gFormsPaginatedListProcessor,
    private val paginationHelper: PaginationHelper,
    private val downloadW2gFormAndGetFilePathUseCase: DownloadW2gFormAndGetFilePathUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<W2gFormListItem>>()
    val items: LiveData<List<W2gFormListItem>> = mutableItems

    /**
     * A single-shot event, so a re-attached observer does not reopen the picker.
     */
    private val mutableNavigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    /**
     * Starts true because init calls reload() straight away. It is cleared only when a result
     * arrives through onSuccess.
     */
    private val mutableRefreshing = MutableLiveData<Boolean>(true)
    val refreshing: LiveData<Boolean> = mutableRefreshing

    private val mutableDatePickerVisible = MutableLiveData<Boolean>(false)
    val datePickerVisible: LiveData<Boolean> = mutableDatePickerVisible

    /**
     * Non-null from the start, which lets requireValue() in reload() and dateRangeClicked()
     * succeed.
     */
    private val mutableDateRange = MutableLiveData<DateRange>(DateRange.Last30Days.instance)
    val dateRange: LiveData<DateRange> = mutableDateRange

    private val mutableDownloading = MutableLiveData<Boolean>(false)
    val downloading: LiveData<Boolean> = mutableDownloading

    private val mutableError = MutableLiveData<Boolean>(false)
    val error: LiveData<Boolean> = mutableError

    /**
     * A single-shot event, so the viewer opens once per download and not again when the view is
     * recreated.
     */
    private val mutablePdfFile = SingleLiveEvent<File>()
    val pdfFile: LiveData<File> = mutablePdfFile

    init {
        w2gFormsPaginatedListProcessor.apply {
            initialize(viewModelScope)

            with(this@W2gFormViewModel) {
                // Collection is set up before reload() runs below, so the first page's results
                // already have a collector.
                collectWithCallbacks(
                    resultsFlow,
                    onError = ::showErrorDialog,
                    onSuccess = { result ->
                        mutableRefreshing.value = false
                        mutableItems.value = result
                    }
                )
            }
        }

        reload()

        analyticsManager.trackEvent(AnalyticsEvent.ScreenOpened)
    }

    fun reload() {
        // A reload clears any leftover download spinner and error state.
        mutableDownloading.value = false
        mutableError.value = false

        val queryParams = W2gFormsPaginatedListProcessor.W2gFormQueryParams(dateRange = mutableDateRange.requireValue())

        w2gFormsPaginatedListProcessor.reload(queryParams)
    }

    fun loadMore() {
        w2gFormsPaginatedListProcessor.loadMore()
    }

    fun dateRangeClicked() {
        mutableNavigation.value = Navigation.DateRangePicker(DateRangePickerData(mutableDateRange.requireValue()))
    }

    // Reloads the list only when the picked range differs from the current one
    fun dateRangeSelected(result: DateRangePickerData) {
        if (mutableDateRange.value != result.dateRange) {
            mutableDateRange.value = result.dateRange

            reload()
        }
    }

    fun downloadButtonClicked(item: W2gFormListItem.W2gForm) {
        viewModelScope.launch {
            mutableDownloading.value = true
            try {
                mutablePdfFile.value = downloadW2gFormAndGetFilePathUseCase(item)
            } catch (e: Exception) {
                showErrorDialog(e)
            } finally {
                // Runs on both success and failure, so the progress bar never stays visible after
                // a download ends.
                mutableDownloading.value = false
            }
        }
    }

    sealed class Navigation {
        data class DateRangePicker(val currentDateRange: DateRangePickerData) : Navigation()
    }
}
