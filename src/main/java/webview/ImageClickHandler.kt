package webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel

/**
 * The internal web view's close image (kind 0): asks the view model to close the screen's host.
 */
class ImageClickHandler(private val fragment: InternalWebViewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.actionEvents.send(WebViewContentViewModel.Action.Close)
    }
}
