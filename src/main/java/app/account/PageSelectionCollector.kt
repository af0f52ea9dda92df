package app.account

import app.navigation.NavRoute as NavigationPage
import kotlinx.coroutines.flow.FlowCollector

class PageSelectionCollector(
    private val activity: BaseLobbyActivity
) : FlowCollector<NavigationPage> {
    override suspend fun emit(value: NavigationPage) {
        // The bottom menu is updated first, then the same page goes to VelveTec handling.
        activity.binding.bottomMenu.setState(value)

        activity.handleVelveTecState(value)
    }
}
