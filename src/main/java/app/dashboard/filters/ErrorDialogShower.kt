/*
 * Shows a toast with the localized generic error message, using the bottom sheet's context, each
 * time it is invoked.
 */
package app.dashboard.filters

import app.ui2.getLocalizedString
import app.ui2.showToast
import com.pelvevan.casino.R

class ErrorDialogShower(private val quoteTextView: FiltersBottomSheet) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        quoteTextView.requireContext().showToast(quoteTextView.requireContext().getLocalizedString(R.string.generic_error_message))
    }
}
