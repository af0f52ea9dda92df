/*
 * Builds web view navigation directions whose back button flag defaults to false.
 */
package app.compose

import com.pelvevan.app.screens.common.webview.InternalWebViewData

fun navigateToInternalWebView(internalWebViewData: InternalWebViewData) = NavigateToInternalWebView(internalWebViewData = internalWebViewData)
