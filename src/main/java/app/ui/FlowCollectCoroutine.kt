/*
 * Collects the SessionEventSource events from appComponentLazy, drops NONE and triggers logout for
 * every other event; run suspends while collecting.
 */
package app.ui

import com.pelvevan.app.App
import app.session.SessionEventSource as AccountSettingsViewModel

class FlowCollectCoroutine(private val app: App) {

    suspend fun run() {
        val viewModel = app.appComponentLazy.value as AccountSettingsViewModel
        viewModel.getEvents().collect(FilteringCollector(AppFlowCollector(app)))
    }
}
