/*
 * Holds the navigation stream for the deposit error screen, and each time the screen is shown it
 * posts Dismiss, which the fragment turns into retryRequested = false.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositerror

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.account3.SelfExclusionStatus

class DepositErrorViewModel(
    val paymentConfig: SelfExclusionStatus,
) : BaseViewModel() {

    sealed class Navigation {
        object Retry : Navigation()
        object Dismiss : Navigation()
    }

    val navigationEvents: SingleLiveEvent<Navigation> = SingleLiveEvent()

    override fun onScreenShown() {
        navigationEvents.value = Navigation.Dismiss
    }
}
