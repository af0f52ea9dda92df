/*
 * Stores each failure it receives in the given SingleLiveEvent through setValue.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.livedata.SingleLiveEvent

class DepositCloseFailureRef(private val event: SingleLiveEvent<Throwable>) {
    suspend operator fun invoke(error: Throwable) {
        event.setValue(error)
    }
}
