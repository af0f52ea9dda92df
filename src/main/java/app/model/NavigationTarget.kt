/*
 * Closed set of targets: two fixed singletons, or a path redirect.
 */
package app.model

sealed interface NavigationTarget {
    data object Home : NavigationTarget
    data object MyBets : NavigationTarget
    data class PathRedirect(val path: String) : NavigationTarget
}
