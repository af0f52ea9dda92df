/*
 * Records a screen-view analytics event once, when the view model is created. Navigation requests
 * are exposed as one-shot SingleLiveEvent values of the sealed Navigation type.
 */
package com.pelvevan.app.screens.mainmenu.main.taxinformation

import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent

class TaxInformationViewModel(
    private val analyticsManager: AnalyticsTracker
) : BaseViewModel() {

    val navigationEvents = SingleLiveEvent<Navigation>()

    /**
     * This is the same object as navigationEvents, so a value set on one reaches the observers of
     * both.
     */
    val navigation: SingleLiveEvent<Navigation> = navigationEvents

    init {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenViewed)
    }

    sealed class Navigation {
        object OpenDocument : Navigation()

        object Back : Navigation()
    }
}
