/*
 * Exposes an auth status holder and two read-only LiveData views. One carries Back and Close
 * actions posted to navigationChannel, and the other is a loading flag that starts at false.
 */
package com.pelvevan.app.screens.mainmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class AuthorizedMenuViewModel(
    val isUserAuthorizedUseCase: AuthStatusHolder,
) : BaseViewModel() {

    val navigationChannel = SingleLiveEvent<Action>()
    val navigationEvents: LiveData<Action> = navigationChannel

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingStateView: LiveData<Boolean> = loadingState

    sealed class Action {
        data object Back : Action()
        data object Close : Action()
    }
}
