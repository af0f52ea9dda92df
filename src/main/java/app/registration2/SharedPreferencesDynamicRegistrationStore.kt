/*
 * Backs the dynamic registration cache with SharedPreferences under three keys. Reads fall back to
 * id -1, false and a null hash, which are the same values a clear writes.
 */
package app.registration2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session.SessionComponent

class SharedPreferencesDynamicRegistrationStore(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : DynamicRegistrationStoreBase(dispatcherProvider.sessionStore) {

    override suspend fun fetchRemote(): DynamicRegistrationData {
        return DynamicRegistrationData(
            id = sharedPreferences.getLong("KEY_DYNAMIC_REGISTRATION_ID", -1L),
            isItsMe = sharedPreferences.getBoolean("KEY_DYNAMIC_REGISTRATION_ITS_ME", false),
            hash = sharedPreferences.getString("KEY_DYNAMIC_REGISTRATION_HASH", null)
        )
    }

    override suspend fun storeRemote(value: DynamicRegistrationData) {
        val e = sharedPreferences
            .edit()
            .putLong("KEY_DYNAMIC_REGISTRATION_ID", value.id)
            .putBoolean("KEY_DYNAMIC_REGISTRATION_ITS_ME", value.isItsMe)
        // An empty hash leaves the previously stored one in place.
        if (!value.hash.isNullOrEmpty()) {
            e.putString("KEY_DYNAMIC_REGISTRATION_HASH", value.hash)
        }
        // apply updates memory at once and writes to disk in the background, so this suspend
        // function returns before the file is written.
        e.apply()
    }

    override suspend fun clearRemote() {
        sharedPreferences.edit {
            putLong("KEY_DYNAMIC_REGISTRATION_ID", -1)
            putBoolean("KEY_DYNAMIC_REGISTRATION_ITS_ME", false)
            // Putting a null string removes the hash key, so a later read returns the null
            // default.
            putString("KEY_DYNAMIC_REGISTRATION_HASH", null)
        }
    }

}
