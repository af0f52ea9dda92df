/*
 * Sealed set of events for a date range selection: a whole range chosen, a start or end date
 * picked, or confirmation.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import com.pelvevan.domain.models.transactions.DateRange
import java.time.ZonedDateTime

sealed interface DateRangeEvent {
    data class RangeSelected(val range: DateRange) : DateRangeEvent

    data class FromDatePicked(val date: ZonedDateTime) : DateRangeEvent

    data class ToDatePicked(val date: ZonedDateTime) : DateRangeEvent

    /**
     * Carries no data, so one shared instance stands for every confirmation.
     */
    data object Confirm : DateRangeEvent
}
