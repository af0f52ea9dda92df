/*
 * Keeps the just-logged-in Boolean flag in SharedPreferences as the storage behind the
 * session-dispatcher cache.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

internal class JustLoggedInStore(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : BooleanFlagStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        // Clearing writes false instead of removing the key. fetchRemote cannot tell this from an
        // absent key, because both read as false.
        sharedPreferences.edit().putBoolean(KEY_USER_JUST_LOGGED_IN, false).apply()
    }

    override suspend fun fetchRemote(): Boolean? = sharedPreferences.getBoolean(KEY_USER_JUST_LOGGED_IN, false)

    override suspend fun storeRemote(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_USER_JUST_LOGGED_IN, value).apply()
    }

    companion object {
        private const val KEY_USER_JUST_LOGGED_IN = "KEY_USER_JUST_LOGGED_IN"
    }
}
