/*
 * Holds the game id and a one-shot events stream that the fragment's buttons fill and its observer
 * reads.
 */
package com.pelvevan.casino.ui.screens.verifyage

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class VerifyYourAgeViewModel(val gameId: Long) : BaseViewModel() {
    val events = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        class ShowGame(val gameId: Long) : Navigation()
        object Back : Navigation()
    }
}
