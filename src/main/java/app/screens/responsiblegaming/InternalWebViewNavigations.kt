/*
 * Wraps web view data in a navigation direction to the internal web view, leaving the back button
 * flag at its default of false.
 */
package app.screens.responsiblegaming

import com.pelvevan.app.screens.common.webview.InternalWebViewData

object InternalWebViewNavigations {
    fun create(internalWebViewData: InternalWebViewData): NavigateToInternalWebView =
        NavigateToInternalWebView(internalWebViewData)
}
