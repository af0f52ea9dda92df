/*
 * Callback that acts on its target according to kind: kind 0 toggles a WebViewActivity's progress
 * bar, kind 1 maps a ResponsibleGamingAction to an UploadDocumentsAction and passes it to a target
 * function, and any other kind sets the date range picker's end date from a ZonedDateTime.
 */
package app.webview

import android.view.View
import app.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.screens.common.webview.WebViewActivity
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsAction
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import java.time.ZonedDateTime

class WebViewStateHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as WebViewActivity).binding.progressBar.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            1 -> {
                // Both ResponsibleGamingAction values are covered and both map to Close, so the
                // target function receives UploadDocumentsAction.Close for either input.
                val action = when (p1 as ResponsibleGamingAction) {
                    ResponsibleGamingAction.WebViewActionRefresh -> UploadDocumentsAction.Close
                    ResponsibleGamingAction.DismissEvent -> UploadDocumentsAction.Close
                }
                (target as (Any?) -> Unit).invoke(action)
            }
            else -> (target as CommonDateRangePickerFragment).viewModel.setEndDate(p1 as ZonedDateTime)
        }
    }
}
