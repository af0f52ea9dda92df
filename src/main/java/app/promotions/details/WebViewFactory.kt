/*
 * Builds a WebView that fills the parent's width and wraps its content's height, with the given
 * background colour. It turns on JavaScript and DOM storage, turns caching off and lets media play
 * without a user gesture. It also installs a client that receives onLoaded.
 */
package app.promotions.details

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

internal class WebViewFactory(
    private val backgroundColor: Int,
    private val onLoaded: () -> Unit
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val v = WebView(context)
        v.setBackgroundColor(backgroundColor)
        v.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.settings.domStorageEnabled = true
        v.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load fetch from the network rather than from the cache.
        v.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        v.settings.setMediaPlaybackRequiresUserGesture(false)
        v.webChromeClient = WebChromeClient()
        v.webViewClient = WebViewClientImpl(onLoaded)
        return v
    }

}
