/*
 * Callback that acts on its target according to kind: kind 0 toggles an InternalWebViewFragment's
 * image view from a Boolean, and any other kind casts the target to a function and passes it the
 * argument cast to Float.
 */
package app.webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

class InternalWebViewCloseHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as InternalWebViewFragment).binding.imageView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            else -> (target as (Any?) -> Unit).invoke(p1 as Float)
        }
    }
}
