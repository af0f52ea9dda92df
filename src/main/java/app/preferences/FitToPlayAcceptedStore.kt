/*
 * Keeps one boolean flag in SharedPreferences. Reads default to false and clearing writes false,
 * so a cleared flag and one never set look identical, and fetch never returns null.
 */
package app.preferences

import android.content.SharedPreferences

class FitToPlayAcceptedStore(
    val preferences: SharedPreferences
) : BooleanPreference() {

    override fun fetchRemote(): Boolean? {
        return preferences.getBoolean("KEY_FIT_TO_PLAY_ACCEPTED", false)
    }

    override fun storeRemote(value: Boolean) {
        preferences.edit().putBoolean("KEY_FIT_TO_PLAY_ACCEPTED", value).apply()
    }

    override fun clearRemote() {
        preferences.edit().putBoolean("KEY_FIT_TO_PLAY_ACCEPTED", false).apply()
    }
}
