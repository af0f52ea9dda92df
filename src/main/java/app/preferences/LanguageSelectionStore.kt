/*
 * Keeps the selected language string in SharedPreferences. An absent key reads as empty, and
 * clearing stores an empty string rather than removing the key.
 */
package app.preferences

import android.content.SharedPreferences

class LanguageSelectionStore(
    val preferences: SharedPreferences
) : LanguageSetting() {

    override fun fetchRemote(): String? {
        return preferences.getString("KEY_LANGUAGE_SELECTED", "").toString()
    }

    override fun storeRemote(value: String) {
        preferences.edit().putString("KEY_LANGUAGE_SELECTED", value).apply()
    }

    override fun clearRemote() {
        preferences.edit().putString("KEY_LANGUAGE_SELECTED", "").apply()
    }
}
