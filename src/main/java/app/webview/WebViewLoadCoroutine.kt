/*
 * Observes network connectivity within the caller's scope and copies each connection state into
 * the view model's networkAvailableView.
 */
package app.webview

import app.base.collectWithCallbacks
import com.pelvevan.app.screens.common.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

class WebViewLoadCoroutine(val viewModel: WebViewViewModel) {
    suspend fun CoroutineScope.load() {
        // stateIn(this) suspends until the first connectivity value arrives and keeps the flow
        // active until the scope is cancelled.
        val connection = viewModel.observeNetworkConnectionStateUseCase.createConnectivityFlow().stateIn(this)
        viewModel.collectWithCallbacks(
            connection,
            onEach = { viewModel.networkAvailableView.value = it },
        )
    }
}
