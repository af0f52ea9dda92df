package com.pelvevan.domain.models.transactions

import java.time.ZonedDateTime

/**
 * The first moment a history request for this range asks for: the custom start, the given number
 * of days back from now, or none for all time.
 */
val DateRange.fromDateTime: ZonedDateTime?
    get() = when (this) {
        is DateRange.Custom -> from
        is DateRange.Last7Days -> ZonedDateTime.now().minusDays(7)
        is DateRange.Last14Days -> ZonedDateTime.now().minusDays(14)
        is DateRange.Last30Days -> ZonedDateTime.now().minusDays(30)
        else -> null
    }

/** The last moment a history request for this range asks for: the custom end, else none (up to now). */
val DateRange.toDateTime: ZonedDateTime?
    get() = (this as? DateRange.Custom)?.to
