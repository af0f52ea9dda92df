/*
 * Lists the navigation and control requests a web screen can emit.
 */
package app.actions2

import androidx.annotation.StringRes
import com.pelvevan.app.screens.common.webview.InternalWebViewData

sealed interface WebEvent {
    data object Close : WebEvent
    data object OpenPromotionsView : WebEvent
    data object OpenMapsView : WebEvent
    data object OpenContactUsView : WebEvent
    data object FeatureNotImplemented : WebEvent
    data object ReloadFragment : WebEvent
    /**
     * Carries the data for the in-app web view to open.
     */
    data class OpenInternalWebView(val webViewData: InternalWebViewData) : WebEvent
    /**
     * Holds a string resource id rather than the URL text itself.
     */
    data class OpenUrlWebView(@StringRes val urlResId: Int) : WebEvent
}
