/*
 * Shows the fragment's back button when invoked with true and sets it GONE otherwise; a
 * non-Boolean argument makes the cast throw.
 */
package app.webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

class InternalWebViewBackButtonVisibility(val fragment: InternalWebViewFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.binding.backButton.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
    }
}
