package state

/**
 * A flag that can be set and read.
 */
interface MutableFlag {
    fun markTrue()
    fun get(): Boolean
}
