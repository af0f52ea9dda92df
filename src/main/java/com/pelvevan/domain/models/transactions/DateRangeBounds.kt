package com.pelvevan.domain.models.transactions

import java.time.ZonedDateTime

/**
 * The first moment a history request for this range asks for, as DateRange computes it (the
 * transaction summary sends the same bounds).
 */
val DateRange.fromDateTime: ZonedDateTime?
    get() = getFromDateTime()

/** The last moment a history request for this range asks for, as DateRange computes it. */
val DateRange.toDateTime: ZonedDateTime?
    get() = getToDateTime()
