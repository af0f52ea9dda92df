/*
 * Defines the navigation events and the contract for keeping one pending event in a shared flow:
 * setEvent or post stores it, currentEvent reads it, and clearEvent removes it, with null in the
 * flow meaning no pending event.
 */
package app.navigation2

import kotlinx.coroutines.flow.MutableSharedFlow

interface NavigationEventChannel {

    sealed interface NavigationEvent {

        data object Withdrawal : NavigationEvent

        data object DepositSuccess : NavigationEvent

        data object Lobby : NavigationEvent

        data class SportRedirect(val path: String) : NavigationEvent
        data object ShowBetHistory: NavigationEvent

        data class UrlRedirect(val deepLink: String) : NavigationEvent
    }

    val events: MutableSharedFlow<NavigationEvent?>

    fun setEvent(event: NavigationEvent?)

    /** setEvent in the form the lobby calls it. */
    fun post(event: NavigationEvent) = setEvent(event)

    val currentEvent: NavigationEvent?

    fun clearEvent(current: NavigationEvent?)
}
