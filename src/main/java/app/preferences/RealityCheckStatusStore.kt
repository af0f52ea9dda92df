/*
 * Keeps a Boolean under KEY_REALITY_CHECK_STATUS; true is the default for a missing key and is
 * also what clearRemote writes, so a cleared store reads true.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session.SessionComponent

class RealityCheckStatusStore(
    dispatcherProvider: SessionComponent,
    val sharedPreferences: SharedPreferences,
) : AbstractRealityCheckStatusStore(dispatcherProvider.sessionStore) {

    override suspend fun storeRemote(value: Boolean) {
        sharedPreferences.edit { putBoolean("KEY_REALITY_CHECK_STATUS", value) }
    }

    /**
     * Because the base setPaused stores !paused, this default of true corresponds to not paused.
     */
    override suspend fun fetchRemote(): Boolean = sharedPreferences.getBoolean("KEY_REALITY_CHECK_STATUS", true)

    override suspend fun clearRemote() {
        sharedPreferences.edit { putBoolean("KEY_REALITY_CHECK_STATUS", true) }
    }
}
