/*
 * Closed set of navigation targets; only the statistics event carries data, a URL and a
 * close-button flag defaulting to true.
 */
package app.navigation4

/** Events posted through [NavigationState.postEvent]. */
sealed interface NavigationEvent {

    data object OpenLogin : NavigationEvent

    data object OpenPromotions : NavigationEvent

    data object OpenDeposit : NavigationEvent

    data class OpenEventStatistics(val url: String, val showClose: Boolean = true) : NavigationEvent

}
