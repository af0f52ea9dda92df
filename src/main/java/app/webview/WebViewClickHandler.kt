/*
 * Callback that acts on its target according to kind: kind 0 emits a Back navigation event on a
 * WebViewActivity's view model and ignores the argument, and any other kind sets the date range
 * picker's start date from a ZonedDateTime.
 */
package app.webview

import com.pelvevan.app.screens.common.webview.WebViewActivity
import com.pelvevan.app.screens.common.webview.WebViewViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import java.time.ZonedDateTime

class WebViewClickHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as WebViewActivity).viewModel.navigationEvents.value = WebViewViewModel.Navigation.Back
            else -> (target as CommonDateRangePickerFragment).viewModel.setStartDate(p1 as ZonedDateTime)
        }
    }
}
