/*
 * Persists a Long in SharedPreferences through plain, non-suspending overrides of the
 * dispatcher-free ResourceCache base.
 */
package app.preferences

import android.content.SharedPreferences

internal class UserSessionMillisStore(private val sharedPreferences: SharedPreferences) : SessionMillisStoreBase() {
    override fun clearRemote() {
        sharedPreferences.edit().putLong(KEY_USER_SESSION_MILLIS, 0L).apply()
    }

    /**
     * An absent key reads as 0, which matches what clearRemote writes.
     */
    override fun fetchRemote(): Long {
        return sharedPreferences.getLong(KEY_USER_SESSION_MILLIS, 0L)
    }

    override fun storeRemote(value: Long) {
        sharedPreferences.edit().putLong(KEY_USER_SESSION_MILLIS, value).apply()
    }

    companion object {
        private const val KEY_USER_SESSION_MILLIS = "KEY_USER_SESSION_MILLIS"
    }
}
