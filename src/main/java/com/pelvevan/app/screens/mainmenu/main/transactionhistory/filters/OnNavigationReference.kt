/*
 * Handles navigation events from the filters screen. On Confirm it returns the chosen filters to
 * the previous screen and leaves this one.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

class OnNavigationReference(private val fragment: TransactionHistoryFiltersFragment) :
    (TransactionHistoryFiltersViewModel.Navigation) -> Unit {
    override fun invoke(navigation: TransactionHistoryFiltersViewModel.Navigation) {
        when (navigation) {
            is TransactionHistoryFiltersViewModel.Navigation.Confirm -> {
                // The listener registered for the "filters" request key reads the value under
                // "filtersKey". bundleOf throws IllegalArgumentException if the filters type
                // cannot be stored in a Bundle.
                val bundle = bundleOf(
                    "filtersKey" to navigation.filters,
                )
                fragment.setFragmentResult("filters", bundle)
                fragment.findNavController().popBackStack()
            }
        }

    }
}
