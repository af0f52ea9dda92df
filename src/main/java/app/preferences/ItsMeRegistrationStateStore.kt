/*
 * Keeps one string in SharedPreferences. An absent key reads as an empty string, which is also
 * what clearing writes, so both states look the same.
 */
package app.preferences

import android.content.SharedPreferences

class ItsMeRegistrationStateStore(
    val preferences: SharedPreferences
) : StringPreference() {

    override fun storeRemote(value: String) {
        preferences.edit().putString("ITS_ME_REGISTRATION_STATE", value).apply()
    }

    override fun fetchRemote(): String? {
        return preferences.getString("ITS_ME_REGISTRATION_STATE", "").toString()
    }

    override fun clearRemote() {
        preferences.edit().putString("ITS_ME_REGISTRATION_STATE", "").apply()
    }
}
