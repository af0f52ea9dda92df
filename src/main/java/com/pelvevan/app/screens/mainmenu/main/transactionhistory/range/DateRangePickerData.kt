package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import android.os.Parcelable
import com.pelvevan.domain.models.transactions.DateRange
import kotlinx.parcelize.Parcelize

/**
 * What the date range picker opens with: the current range, whether a custom range is picked by
 * day or by month, and how many months back the month picker offers.
 */
@Parcelize
data class DateRangePickerData(
    val range: DateRange,
    val type: Type = Type.DAY,
    val maximumMonthsToShow: Int = 12,
) : Parcelable {

    enum class Type {
        DAY,
        MONTH
    }
}
