package app.promotions.details

import android.webkit.WebView
import android.webkit.WebViewClient

/** The promotion body's web view client: reports each finished page to [onLoaded]. */
internal class WebViewClientImpl(
    private val onLoaded: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoaded()
    }
}
