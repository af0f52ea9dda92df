/*
 * Persists one Long under BACKGROUND_TIME_KEY in SharedPreferences and uses the SessionComponent's
 * sessionStore as the cache dispatcher; writes go through apply, so they are queued rather than
 * committed before return.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

class BackgroundTimeStore(
    dispatcherProvider: SessionComponent,
    val sharedPreferences: SharedPreferences,
) : AbstractTimestampStore(dispatcherProvider.sessionStore) {

    override suspend fun storeRemote(value: Long) {
        sharedPreferences.edit().apply { putLong("BACKGROUND_TIME_KEY", value) }.apply()
    }

    /**
     * A missing key reads as 0, and that is also what a read returns after clearRemote.
     */
    override suspend fun fetchRemote(): Long = sharedPreferences.getLong("BACKGROUND_TIME_KEY", 0)

    override suspend fun clearRemote() {
        // Putting a null String removes the key, so the Long entry is dropped rather than retyped.
        sharedPreferences.edit().putString("BACKGROUND_TIME_KEY", null).apply()
    }
}
