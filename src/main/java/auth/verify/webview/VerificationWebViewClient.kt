/*
 * Watches navigation in the verification WebView. A redirect to the site that carries a "success"
 * query parameter is not loaded; it starts a status reload in the view model instead. Each
 * finished page load hides the global progress indicator.
 */
package auth.verify.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewFragment

class VerificationWebViewClient(private val fragment: VerificationWebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL lets WebView load the page normally.
        val url = request?.url ?: return false

        val urlString = url.toString()

        // A redirect back to the site with a "success" parameter is handled here instead of being loaded
        if (urlString.startsWith("https://www.sportsbook.example/") && url.queryParameterNames.contains("success")) {
            val viewModel = fragment.viewModel
            // The status load runs through launchWithCallbacks, which gets the view model's
            // progress toggle and error dialog as its callbacks.
            viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility, viewModel::showErrorDialog) {
                viewModel.loadIdenfyStatus()
            }
            // Returning true stops WebView from loading the redirect itself.
            return true
        }

        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // This runs after each page finishes, whichever page it was.
        fragment.viewModel.setGlobalProgressVisibility(false)
    }
}
