/*
 * Shows or hides the fragment's web view from a Boolean argument, using GONE so that the hidden
 * view takes no layout space.
 */
package app.webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

class InternalWebViewContentVisibility(val fragment: InternalWebViewFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.binding.webView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
    }
}
