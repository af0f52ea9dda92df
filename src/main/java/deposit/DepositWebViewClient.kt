package deposit

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment

/**
 * The deposit form's client: the fragment decides which addresses it consumes (handleUri), and a
 * finished page replaces the progress view with the web view.
 */
class DepositWebViewClient(private val fragment: DepositWebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request leaves the load to the WebView.
        val url = request?.url ?: return false
        return fragment.handleUri(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.viewModel.progressVisibilityMutable.value = true
    }
}
