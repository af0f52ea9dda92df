package app.testing

import android.net.Uri
import android.webkit.WebResourceRequest

/** A page's link to [url] (or its [redirect]) as a web view hands it to its client; the host's web view follows neither. */
internal fun pageRequest(url: String, redirect: Boolean = false) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = redirect
    override fun hasGesture() = !redirect
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
