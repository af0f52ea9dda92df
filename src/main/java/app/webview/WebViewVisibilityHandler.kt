/*
 * Shows the activity's web view when invoked with true and sets it GONE otherwise; a non-Boolean
 * argument makes the cast throw.
 */
package app.webview

import android.view.View
import com.pelvevan.app.screens.common.webview.WebViewActivity

class WebViewVisibilityHandler(val activity: WebViewActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.binding.webView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
    }
}
