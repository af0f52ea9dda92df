/*
 * Holds the filters being edited, seeded from the constructor, and a Confirm navigation event.
 * filters and navigation are the same objects as the mutable fields.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import app.livedata.SingleLiveEvent

class TransactionHistoryFiltersViewModel(initFilters: TransactionHistoryFilters) : BaseViewModel() {

    val mutableFilters = MutableLiveData<TransactionHistoryFilters>(initFilters)
    val filters = mutableFilters
    val navigationEvents = SingleLiveEvent<Navigation>()
    val navigation = navigationEvents

    sealed class Navigation {
        data class Confirm(val filters: TransactionHistoryFilters) : Navigation()
    }
}
