/*
 * Persists a single Long in SharedPreferences under one key and acts as the storage behind the
 * session-dispatcher cache it extends.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

internal class AppSessionMillisStore(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : LongStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        sharedPreferences.edit().putLong(KEY_APP_SESSION_MILLIS, 0L).apply()
    }

    /**
     * This never returns null. An absent key reads as 0, which is also the value clearRemote
     * writes.
     */
    override suspend fun fetchRemote(): Long? = sharedPreferences.getLong(KEY_APP_SESSION_MILLIS, 0L)

    override suspend fun storeRemote(value: Long) {
        sharedPreferences.edit().putLong(KEY_APP_SESSION_MILLIS, value).apply()
    }

    companion object {
        private const val KEY_APP_SESSION_MILLIS = "KEY_APP_SESSION_MILLIS"
    }
}
