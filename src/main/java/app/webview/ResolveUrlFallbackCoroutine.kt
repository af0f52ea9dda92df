/*
 * Shows the URL returned by customRepository.ping, or the input URL when ping returns null,
 * keeping the given title.
 */
package app.webview

import com.pelvevan.app.screens.common.webview.WebViewContentViewModel

suspend fun resolveUrlFallback(viewModel: WebViewContentViewModel) {
    val url = viewModel.customRepository.ping() ?: viewModel.webViewData.url
    viewModel.updateTitleAndUrl(viewModel.webViewData.title, url)
}
