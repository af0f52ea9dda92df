package app.ui

import com.pelvevan.app.App
import session.AccountSettingsViewModel

class FlowCollectCoroutine(private val app: App) {

    suspend fun run() {
        val viewModel = app.appComponentLazy.value as AccountSettingsViewModel
        // Suspends for the life of the session flow; NONE events are dropped before logout.
        viewModel.sessionEvents().collect(FilteringCollector(AppFlowCollector(app)))
    }
}
