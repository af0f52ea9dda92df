/*
 * Picks a string resource id for each DateRange subtype and returns the localized string for it
 * from the given Context.
 */
package app.transactionhistory.ui

import android.content.Context
import app.ui2.getLocalizedString
import com.pelvevan.domain.models.transactions.DateRange

fun DateRange.toDisplayString(context: Context): String {
    val resId = when (this) {
        is DateRange.Custom -> 2132017818
        is DateRange.Last7Days -> 2132017819
        is DateRange.Last14Days -> 2132017817
        is DateRange.Last30Days -> 2132017815
        is DateRange.AllTime -> 2132017816
    }
    return context.getLocalizedString(resId)
}
