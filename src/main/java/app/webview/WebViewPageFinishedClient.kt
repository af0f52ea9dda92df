/*
 * When a page finishes loading in WebViewActivity, shows the web view and hides the progress
 * indicator through the view model's state.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvevan.app.screens.common.webview.WebViewActivity

class WebViewPageFinishedClient(val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        val viewModel = activity.viewModel
        viewModel.webViewVisible.value = true
        viewModel.progressVisible.value = false
    }
}
