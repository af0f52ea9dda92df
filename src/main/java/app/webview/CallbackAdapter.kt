/*
 * Routes a one-argument call by kind: kind 0 sends ActionClicked through a WebViewActivity's view
 * model events and returns Unit, and any other kind formats p1 as a Month through a
 * CommonDateRangePickerFragment.
 */
package app.webview

import com.pelvevan.app.screens.common.webview.WebViewActivity
import com.pelvevan.app.screens.common.webview.WebViewContract
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import java.time.Month

class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    /**
     * Kind 0 ignores p1, and a target or p1 of the wrong type for the kind throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            (target as WebViewActivity).viewModel.events.send(WebViewContract.Event.ActionClicked)
            Unit
        }
        else -> {
            (target as CommonDateRangePickerFragment).formatMonth(p1 as Month)
        }
    }
}
