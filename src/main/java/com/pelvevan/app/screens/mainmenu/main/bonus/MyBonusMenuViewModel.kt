/*
 * Holds only a one-shot navigation channel for MyBonusMenuFragment; nothing in this class posts to
 * it.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class MyBonusMenuViewModel() : BaseViewModel() {

    sealed class Navigation {
        object Back : Navigation()
        object OpenBonusCode : Navigation()
    }

    val navigation: SingleLiveEvent<Navigation> = SingleLiveEvent()
}
