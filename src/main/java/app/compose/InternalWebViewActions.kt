/*
 * Builds a navigation action that opens the given internal web view data without a back button.
 */
package app.compose

import com.pelvevan.app.screens.common.webview.InternalWebViewData

object InternalWebViewActions {
    fun createInternalWebViewAction(internalWebViewData: InternalWebViewData): NavigateToInternalWebView {
        return NavigateToInternalWebView(internalWebViewData = internalWebViewData, showBackButton = false)
    }
}
