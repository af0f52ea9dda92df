/*
 * Link click listener that ignores which link was clicked and forwards the pair's second value.
 */
package app.registration5

class ValueForwardingListener(private val callback: (Any?) -> Unit, private val valuePair: Pair<*, *>) :
    androidx.compose.ui.text.LinkInteractionListener {
    override fun onClick(it: androidx.compose.ui.text.LinkAnnotation) {
        callback(valuePair.second)
    }
}
