/*
 * Callback that acts on its target according to kind: kind 0 scrolls an InternalWebViewFragment's
 * web view back to the top, and any other kind shows or hides a CommonDateRangePickerFragment's
 * group from a Boolean argument.
 */
package app.webview

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment

/**
 * The target's type must match kind, otherwise the cast in invoke throws ClassCastException.
 */
class CommonDateRangeInputHandler(val target: BaseFragment<*, *>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as InternalWebViewFragment).binding.webView.scrollTo(0, 0)
            else -> (target as CommonDateRangePickerFragment).binding.group.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
        }
    }
}
