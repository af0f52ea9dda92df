/*
 * Suspending error handler that forwards any Throwable it receives to the web view model's
 * postError.
 */
package app.webview

import com.pelvevan.app.screens.common.webview.WebViewViewModel

class WebViewErrorReference(private val viewModel: WebViewViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel.postError(p1)
    }
}
