/*
 * Routes a WebView's requests and navigations through local rules. Each resource request is
 * checked against the redirect rules in list order. The first https rule whose host and path
 * prefix match answers the request from its target, with the prefix taken off the path. When no
 * rule matches, null is returned and the WebView loads the request itself. Both navigation
 * callbacks pass the URL and the two link lists to the host fragment, whose answer decides whether
 * the WebView keeps the load.
 */
package app.home3

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import redirect.RedirectConfig

internal class RedirectWebViewClient(
    private val host: KickertechFragment,
    private val externalLinks: List<String>,
    private val internalLinks: List<String>,
    private val redirectConfig: RedirectConfig
) : WebViewClientCompat() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val requestUrl = request.url
        // Rules are tried in order and the first match returns, so an earlier rule shadows later
        // ones with overlapping prefixes.
        for (rule in this.redirectConfig.rules) {
            val isHttp = requestUrl.scheme == "http"
            val pathPrefix = rule.pathPrefix
            var target: RedirectConfig.RedirectTarget? = null
            // Plain http requests are never matched; only https requests for the rule's host and prefix are.
            if (!isHttp && (requestUrl.scheme == "http" || requestUrl.scheme == "https") &&
                requestUrl.authority == rule.host && requestUrl.path!!.startsWith(pathPrefix)
            ) {
                target = rule.target
            }
            if (target != null) {
                // The prefix is removed as a regular expression.
                return target.respond(requestUrl.path!!.replaceFirst(pathPrefix.toRegex(), ""))
            }
        }
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The older string-based callback gives the same answer as the request-based one below.
        return this.host.shouldOverrideUrl(url, this.externalLinks, this.internalLinks)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val string = request.url.toString()
        return this.host.shouldOverrideUrl(string, this.externalLinks, this.internalLinks)
    }
}
