/*
 * Per-context record of entered thread elements and their prior values, filled in slot order as
 * size grows.
 */
package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadContextState(threadElements: Int, @JvmField val context: CoroutineContext) {
    val values = arrayOfNulls<Any>(threadElements)
    val elements = Array<ThreadContextElement<Any?>?>(threadElements) { null }
    var size = 0
}
