package app.pager

import app.navigation.NavRoute
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

// Page callback that ignores the selected page.
class PageSelectionObserver : Function1<NavRoute, Unit> {
    override fun invoke(page: NavRoute) {
        // Reading defaultPages initializes BottomMenu's static state if it is not yet loaded.
        val defaultPages = BottomMenu.defaultPages
    }
}
