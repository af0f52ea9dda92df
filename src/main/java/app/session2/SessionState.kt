/*
 * One shared object: loadedFlag is atomic, lastValue a plain nullable var.
 */
package app.session2

import java.util.concurrent.atomic.AtomicBoolean

object SessionState {
    val loadedFlag = AtomicBoolean(false)
    var lastValue: String? = null
}
