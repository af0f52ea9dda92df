/*
 * Keeps whether reverification is required as a Boolean in SharedPreferences, behind the
 * session-dispatcher cache.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

internal class ReverificationFlagStore(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : BooleanStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        sharedPreferences.edit()
            .putBoolean(REVERIFICATION_REQUIRED, false)
            .apply()
    }

    /**
     * This is never null. An absent key reads as false, which is also what clearRemote writes, so
     * a cleared flag and a never-set flag look the same.
     */
    override suspend fun fetchRemote(): Boolean? = sharedPreferences.getBoolean(REVERIFICATION_REQUIRED, false)

    override suspend fun storeRemote(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean(REVERIFICATION_REQUIRED, value)
            .apply()
    }

    private companion object {
        const val REVERIFICATION_REQUIRED = "REVERIFICATION_REQUIRED"
    }
}
