/*
 * Yields a LongSparseArray's keys in index order, which is ascending key order, reading the live
 * array on each call.
 */
package app.pool

import android.util.LongSparseArray
import kotlin.collections.LongIterator

class LongSparseKeyIterator(
    private val array: LongSparseArray<*>,
) : LongIterator() {

    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size()
    override fun nextLong(): Long = array.keyAt(index++)
}
