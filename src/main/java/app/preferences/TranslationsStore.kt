/*
 * Persists a translations map of strings to strings as JSON in SharedPreferences, alongside the
 * last request time and the previous ISO string. The two properties read and write their own keys
 * directly on every access, separately from the cache's fetch and store calls. clearRemote drops
 * all three keys in one editor.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent
import com.google.gson.Gson

internal class TranslationsStore(private val sharedPreferences: SharedPreferences, private val gson: Gson, dispatcherProvider: SessionComponent) : TranslationsStoreBase(
    dispatcherProvider.sessionStore) {
    /**
     * An unset time reads as 0.
     */
    override var lastRequestTime: Long
        get() = sharedPreferences.getLong(KEY_TRANSLATIONS_LAST_REQUEST_TIME, 0L)
        set(value) {
            sharedPreferences.edit().putLong(KEY_TRANSLATIONS_LAST_REQUEST_TIME, value).apply()
        }

    /**
     * An unset value reads as the empty-string default.
     */
    override var previousIso: String
        get() = sharedPreferences.getString(KEY_TRANSLATIONS_PREVIOUS_ISO, "").toString()
        set(value) {
            sharedPreferences.edit().putString(KEY_TRANSLATIONS_PREVIOUS_ISO, value).apply()
        }

    override suspend fun clearRemote() {
        sharedPreferences.edit()
            .remove(KEY_TRANSLATIONS)
            .remove(KEY_TRANSLATIONS_LAST_REQUEST_TIME)
            .remove(KEY_TRANSLATIONS_PREVIOUS_ISO)
            .apply()
    }

    override suspend fun fetchRemote() : Map<String,String>? {
        // This is always non-null. An absent key and a stored "null" both give an empty map.
        return sharedPreferences.getString(KEY_TRANSLATIONS, null)?.let {
            val type = TranslationsType().type
            gson.fromJson(it, type) ?: mapOf()
        } ?: mapOf()
    }

    override suspend fun storeRemote(value: Map<String, String>?) {
        sharedPreferences.edit().putString(KEY_TRANSLATIONS, gson.toJson(value)).apply()
    }

    companion object {
        private const val KEY_TRANSLATIONS = "KEY_TRANSLATIONS"
        private const val KEY_TRANSLATIONS_LAST_REQUEST_TIME = "KEY_TRANSLATIONS_LAST_REQUEST_TIME"
        private const val KEY_TRANSLATIONS_PREVIOUS_ISO = "KEY_TRANSLATIONS_PREVIOUS_ISO"
    }
}
