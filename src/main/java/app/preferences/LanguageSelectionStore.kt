package app.preferences

import android.content.SharedPreferences
import com.appsflyer.internal.n_2

class LanguageSelectionStore(
    val preferences: SharedPreferences
) : LanguageSetting() {

    /**
     * A missing key reads as "", the value clearRemote writes, so this never returns null.
     */
    override fun fetchRemote(): String? {
        return preferences.getString("KEY_LANGUAGE_SELECTED", "").toString()
    }

    override fun storeRemote(value: String) {
        n_2.a(preferences, "KEY_LANGUAGE_SELECTED", value)
    }

    override fun clearRemote() {
        n_2.a(preferences, "KEY_LANGUAGE_SELECTED", "")
    }
}
