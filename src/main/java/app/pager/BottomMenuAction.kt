package app.pager

import app.navigation.NavRoute

/** What the lobby's Compose bottom menu asks for: a page to open. */
sealed class BottomMenuAction {
    data class OpenPage(val page: NavRoute) : BottomMenuAction()
}
