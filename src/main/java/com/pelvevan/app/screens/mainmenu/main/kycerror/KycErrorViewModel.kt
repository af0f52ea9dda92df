/*
 * Holds the Navigation event that the KYC error screen's buttons set and its fragment observes.
 */
package com.pelvevan.app.screens.mainmenu.main.kycerror

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class KycErrorViewModel: BaseViewModel() {

    val navigation = SingleLiveEvent<Navigation>()

    sealed interface Navigation {
        data object UpdateDetails: Navigation
        data object Close: Navigation
    }
}
