package state

/**
 * A flag that starts false and can only be set; get reads it.
 */
interface MutableFlag {
    fun markTrue()

    fun get(): Boolean
}
