package com.pelvevan.app.screens.push

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.navigation2.NavigationEventChannel
import app.notification.PushRegistry
import app.state.StateSource

/**
 * Holds the collaborators the receiver activity calls directly; the routing itself lives in that
 * activity.
 */
class NotificationClickViewModel(
    val notificationClickUseCase: PushRegistry,
    val appStateProvider: StateSource,
    val deepLinkProvider: NavigationEventChannel,
) : BaseViewModel() {

    /**
     * Observed by NotificationActionHandler in the receiver activity, which posts here only when
     * the app state is First, and for a generic, delivery or support push in any state.
     */
    val effects = SingleLiveEvent<NotificationClickViewModel.NavigationEvent>()

    sealed interface NavigationEvent {
        data object Splash: NotificationClickViewModel.NavigationEvent
        data object Lobby : NotificationClickViewModel.NavigationEvent
        data object BetHistory : NotificationClickViewModel.NavigationEvent
        data object Withdrawal : NotificationClickViewModel.NavigationEvent
        data object Zendesk : NotificationClickViewModel.NavigationEvent
        data class PathRedirect(val path: String) : NotificationClickViewModel.NavigationEvent
    }
}
