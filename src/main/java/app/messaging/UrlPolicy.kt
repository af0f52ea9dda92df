/*
 * shouldHandleUrl returns true for every url and urlSource, so none is refused.
 */
package app.messaging

class UrlPolicy {

    fun shouldHandleUrl(url: String, urlSource: UrlSource): Boolean {
        return true
    }
}
