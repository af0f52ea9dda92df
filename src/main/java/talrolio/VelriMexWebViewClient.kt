/*
 * Routes each WebView navigation to the fragment's handleUrl, through both the deprecated String
 * overload and the request overload, using the link patterns fixed at construction.
 */
package talrolio

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class VelriMexWebViewClient(
    private val fragment: VelriMexFragment,
    private val externalPatterns: List<String>,
    private val internalPatterns: List<String>,
) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean = fragment.handleUrl(url, externalPatterns, internalPatterns)

    /**
     * Newer platform versions call this overload instead of the String one.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean = fragment.handleUrl(request.url.toString(), externalPatterns, internalPatterns)
}
