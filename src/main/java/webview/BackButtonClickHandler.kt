package webview

import android.view.View
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel

/**
 * The internal web view's back button (kind 0): asks the view model to leave the screen.
 */
class BackButtonClickHandler(private val fragment: InternalWebViewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.actionEvents.send(WebViewContentViewModel.Action.Back)
    }
}
