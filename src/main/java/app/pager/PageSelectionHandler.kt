package app.pager

import app.navigation.NavRoute

/**
 * Calls onHide with false, then wraps the chosen page in an OpenPage event for onOpenPage.
 */
class PageSelectionHandler(
    private val onHide: (Boolean) -> Unit,
    private val onOpenPage: (BottomMenuEvent) -> Unit,
) : Function1<NavRoute, Unit> {
    override fun invoke(page: NavRoute) {
        onHide(false)
        onOpenPage(BottomMenuEvent.OpenPage(page = page))
    }
}
