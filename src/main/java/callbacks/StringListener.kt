/*
 * Callback that receives a single String message per onMessage call.
 */
package callbacks

interface StringListener {
    fun onMessage(message: String)
}
