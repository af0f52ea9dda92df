package app.registration5

/**
 * Ignores the event argument and always forwards the pair's second value.
 */
class ValueForwardingListener(private val callback: (Any?) -> Unit, private val valuePair: Pair<*, *>) :
    Q0.k_2 {
    override fun a(it: Q0.j_2) {
        callback(valuePair.second)
    }
}
