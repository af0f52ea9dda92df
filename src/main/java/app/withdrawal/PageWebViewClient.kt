package app.withdrawal

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports each finished page to [onPageLoaded]; a null URL from the platform is reported as the
 * page the view was opened for.
 */
class PageWebViewClient(
    private val pageUrl: String,
    private val onPageLoaded: (String) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded(url ?: pageUrl)
    }
}
