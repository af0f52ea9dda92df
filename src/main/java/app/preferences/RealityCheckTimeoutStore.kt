/*
 * Keeps a Long under KEY_REALITY_CHECK_TIMEOUT; 20 * 60 = 1200 is both the missing-key default and
 * the value clearRemote writes back, so a cleared store reads 1200.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session.SessionComponent

class RealityCheckTimeoutStore(
    dispatcherProvider: SessionComponent,
    val sharedPreferences: SharedPreferences,
) : AbstractRealityCheckTimeoutStore(dispatcherProvider.sessionStore) {

    override suspend fun storeRemote(value: Long) {
        sharedPreferences.edit().apply { putLong("KEY_REALITY_CHECK_TIMEOUT", value) }.apply()
    }

    override suspend fun fetchRemote(): Long = sharedPreferences.getLong("KEY_REALITY_CHECK_TIMEOUT", 20 * 60L)

    override suspend fun clearRemote() {
        sharedPreferences.edit { putLong("KEY_REALITY_CHECK_TIMEOUT", 20 * 60L) }
    }
}
