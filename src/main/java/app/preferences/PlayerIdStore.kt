/*
 * Keeps a Long under PLAYER_ID in SharedPreferences and uses the session component's sessionStore
 * as the cache dispatcher.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

class PlayerIdStore(
    dispatcherProvider: SessionComponent,
    val sharedPreferences: SharedPreferences,
) : AbstractPlayerIdStore(dispatcherProvider.sessionStore) {

    override suspend fun storeRemote(value: Long) {
        sharedPreferences.edit().apply { putLong("PLAYER_ID", value) }.apply()
    }

    /**
     * -1 is both the read default and the value clearRemote writes back, so a cleared store reads
     * the same as one never written.
     */
    override suspend fun fetchRemote(): Long = sharedPreferences.getLong("PLAYER_ID", -1L)

    override suspend fun clearRemote() {
        sharedPreferences.edit().apply { putLong("PLAYER_ID", -1L) }.apply()
    }
}
