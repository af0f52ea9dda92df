/*
 * Events the bottom menu emits, currently only opening a route.
 */
package app.pager

import app.navigation.NavRoute

sealed interface BottomMenuEvent {
    data class OpenPage(val page: NavRoute) : BottomMenuEvent
}
