/*
 * Builds a factory that turns a Context into a WebView with the given background, JavaScript and
 * DOM storage enabled, and a Chrome client plus a page client that gets the page URL and the load
 * callback.
 */
package app.withdrawal

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

fun interface AppConfigHolder : (Context) -> WebView {

    fun create(context: Context): WebView

    override fun invoke(p1: Context): WebView = create(p1)

    companion object {
        operator fun invoke(
            backgroundColor: Int,
            pageUrl: String,
            onPageLoaded: (String) -> Unit
        ): AppConfigHolder = AppConfigHolder {
            WebView(it).apply {
                setBackgroundColor(backgroundColor)
                // MATCH_PARENT on both axes makes the view fill its parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                // Media on the page may start playing without a user tap.
                settings.mediaPlaybackRequiresUserGesture = false
                webChromeClient = ChromeClient()
                webViewClient = PageWebViewClient(pageUrl, onPageLoaded)
            }
        }
    }
}
