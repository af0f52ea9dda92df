package webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

/**
 * The internal web view's scroll-up button (kind 0): sends the refresh event, on which the
 * fragment scrolls the page back to its top.
 */
class ScrollUpClickHandler(private val fragment: InternalWebViewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.refreshEvents.call()
    }
}
