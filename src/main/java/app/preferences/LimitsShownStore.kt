/*
 * Persists a Map<Long, Boolean> in SharedPreferences as one JSON string and decodes it with the
 * LimitsShownType token.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent
import com.google.gson.Gson

internal class LimitsShownStore(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    dispatcherProvider: SessionComponent
) : LimitsShownStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        sharedPreferences.edit().remove(KEY_WAS_SET_LIMITS_SHOWN).apply()
    }

    override suspend fun fetchRemote(): Map<Long, Boolean>? {
        // This never returns null. An absent key gives an empty map. A stored "null", which
        // storeRemote writes for a null map, decodes to null and also falls back to an empty map.
        return sharedPreferences.getString(KEY_WAS_SET_LIMITS_SHOWN, null)?.let {
            val type = LimitsShownType().type
            gson.fromJson<Map<Long, Boolean>>(it, type) ?: mapOf()
        } ?: mapOf()
    }

    override suspend fun storeRemote(value: Map<Long, Boolean>?) {
        sharedPreferences.edit().putString(KEY_WAS_SET_LIMITS_SHOWN, gson.toJson(value)).apply()
    }

    companion object {
        private const val KEY_WAS_SET_LIMITS_SHOWN = "KEY_WAS_SET_LIMITS_SHOWN"
    }
}
