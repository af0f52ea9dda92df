/*
 * Stores and reads int preferences through SharedPreferences.
 */
package app.prefs2

import android.content.SharedPreferences
import storage.PreferenceStore

/**
 * Implements [PreferenceStore] using Android's [SharedPreferences].
 */
class SharedPreferencesStore(
    private val sharedPreferences: SharedPreferences,
) : PreferenceStore {
    /**
     * Takes the value before the key, the reverse of putInt. commit writes synchronously and
     * returns whether the write succeeded.
     */
    override fun saveInt(value: Int, key: String) = sharedPreferences.edit().putInt(key, value).commit()

    /**
     * A missing key reads as 0, so an absent key cannot be told apart from a stored 0.
     */
    override fun getInt(key: String) = sharedPreferences.getInt(key, 0)
}
