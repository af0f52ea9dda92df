package storage

/**
 * Stores int values by key.
 */
interface PreferenceStore {
    /** Returns whether the value was written. */
    fun saveInt(value: Int, key: String): Boolean

    fun getInt(key: String): Int
}
