/*
 * Holds the bonus history screen state as LiveData and feeds it from a paginated processor. On
 * creation it attaches the processor to viewModelScope, routes the processor's errors to the error
 * dialog and loads the current date range, which starts at the last 30 days. applyHistory turns
 * raw entries into display items, adding an Empty marker and a trailing Loading row.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.pelvevan.app.base.launchWithCallbacks
import bonus.history.GalveTraEntry
import com.pelvevan.app.galvetra.ui.GalveTraPaginatedListProcessor
import predicate.IntPairPredicate
import com.pelvevan.app.ui2.requireValue
import app.livedata.SingleLiveEvent
import com.pelvevan.domain.models.transactions.DateRange

class GalveTraViewModel(
    val galveTraPaginatedListProcessor: GalveTraPaginatedListProcessor,
    val paginationHelper: IntPairPredicate
) : BaseViewModel() {

    val events = SingleLiveEvent<Navigation>()
    val items = MutableLiveData<List<GalveTraItem>>()
    val dateRange = MutableLiveData<DateRange>(DateRange.Last30Days.instance)
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)

    init {
        galveTraPaginatedListProcessor.attach(viewModelScope)

        launchWithCallbacks(
            action = galveTraPaginatedListProcessor.errors,
            onError = ::showErrorDialog,
        ) {
        }

        reload()
    }

    /**
     * Clears the refreshing flag and resets items to a single Loading row before asking the
     * processor for the current date range.
     */
    fun reload() {
        isRefreshing.value = false
        applyHistory(list = null, replace = false)
        galveTraPaginatedListProcessor.load(
            params = GalveTraPaginatedListProcessor.DateRangeParams(dateRange.requireValue)
        )
    }

    /**
     * Three entries with replace false give three Entry rows then Loading; an empty list with
     * replace true gives just Empty; null with replace true gives an empty list.
     */
    fun applyHistory(list: ArrayList<GalveTraEntry>?, replace: Boolean) {
        val preparedList = ArrayList<GalveTraItem>()
        if (list != null) {
            preparedList.addAll(list.map { GalveTraItem.Entry(it) })

            if (list.isEmpty()) {
                preparedList.add(GalveTraItem.Empty)
            }
        }

        if (!replace) {
            preparedList.add(GalveTraItem.Loading)
        }

        items.value = preparedList
    }

}
