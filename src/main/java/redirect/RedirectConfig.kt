package redirect

import android.webkit.WebResourceResponse

/**
 * Which https requests a web view answers itself: each [Rule] sends a request for its host whose
 * path starts with its prefix to its [RedirectTarget], with the prefix taken off the path.
 */
class RedirectConfig(val rules: List<Rule>) {

    class Rule(val host: String, val pathPrefix: String, val target: RedirectTarget)

    fun interface RedirectTarget {
        /** The response for [path], or null to let the web view load the request itself. */
        fun respond(path: String): WebResourceResponse?
    }
}
