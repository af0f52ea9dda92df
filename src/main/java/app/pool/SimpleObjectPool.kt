package app.pool

import androidx.core.util.Pools.Pool

/**
 * [Pool] implementation that stores object in a regular array.
 *
 * [segmentSize] defines the size of the array which dictates the maximal number of possible contained objects.
 */
open class SimpleObjectPool<T : Any>(private val segmentSize: Int) : Pool<T> {
    init {
        require(segmentSize > 0) { "The max pool size must be > 0" }
    }

    /**
     * Objects sit in segments[0 until size], and the pool works as a stack.
     */
    private var size = 0
    private val segments = arrayOfNulls<Any?>(segmentSize)

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            size--
            val lastIndex = size
            val last = segments[lastIndex]
            // Clearing the slot keeps the pool from holding the handed-out object.
            segments[lastIndex] = null
            last as T
        } else {
            null
        }
    }

    override fun release(instance: T): Boolean {
        // The identity check throws on a double release.
        if (segments.any { it === instance }) error("Already in the pool!")

        return if (size < segmentSize) {
            segments[size] = instance
            size += 1
            true
        } else {
            false
        }
    }
}
