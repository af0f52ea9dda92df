/*
 * Holds the lobby dialog's limits as live data, together with a one-shot navigation event.
 */
package com.pelvevan.app.screens.lobby.valdelor

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.session3.UserRepoHolderB as ActivateRequestedLimitUseCase
import app.session3.UserRepoHolderE as CancelRequestedLimitUseCase
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class ValdeLorViewModel(
    limits: Array<ActiveLimitData>,
    val activateRequestedLimitUseCase: ActivateRequestedLimitUseCase,
    val cancelRequestedLimitUseCase: CancelRequestedLimitUseCase
) : BaseViewModel() {

    val navigation = SingleLiveEvent<Navigation>()

    val limits = MutableLiveData(limits.toList())

    fun removeLimit(data: ActiveLimitData) {
        // Drops every entry equal to data and publishes the rest. Nothing happens while the value
        // is null.
        limits.value?.filter { it != data }
            ?.also(limits::setValue)
    }

    sealed class Navigation {
        object Dismiss : Navigation()
    }
}
