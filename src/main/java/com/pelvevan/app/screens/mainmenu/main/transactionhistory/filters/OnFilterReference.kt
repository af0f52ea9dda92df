/*
 * Observer that copies a filters value onto the switches: deposit goes to firstSwitch and withdraw
 * to secondSwitch.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import com.pelvevan.domain.models.transactions.TransactionHistoryFilters

class OnFilterReference(private val fragment: TransactionHistoryFiltersFragment) :
    (TransactionHistoryFilters) -> Unit {
    override fun invoke(filters: TransactionHistoryFilters) {
        fragment.binding.firstSwitch.setChecked(filters.deposit)
        fragment.binding.secondSwitch.setChecked(filters.withdraw)
    }
}
