/*
 * Holds the paymentConfig used for amount selection and sends a one-shot Proceed event once the
 * screen is shown.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositunverified

import app.account3.SelfExclusionStatus
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class DepositUnverifiedViewModel(
    val paymentConfig: SelfExclusionStatus

) : BaseViewModel() {
    val navigationEvents = SingleLiveEvent<Navigation>()


    override fun onScreenShown() {
        navigationEvents.setValue(Navigation.Proceed)
    }
    /**
     * These are the two outcomes the fragment compares against.
     */
    sealed class Navigation {
        object Proceed : Navigation()
        object Dismiss : Navigation()
    }
}
