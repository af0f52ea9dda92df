/*
 * Navigation events the history screen emits; Range carries a chosen DateRange.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

import com.pelvevan.domain.models.transactions.DateRange

sealed class Navigation {

    data class Range(
        val range: DateRange
    ) : Navigation()

}
