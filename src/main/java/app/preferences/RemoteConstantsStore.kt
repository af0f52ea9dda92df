/*
 * Persists ConstantsData as JSON in SharedPreferences behind AbstractConstantsStore and decodes it
 * with the ConstantsDataType token.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent
import com.google.gson.Gson
import com.pelvevan.domain.models.content.ConstantsData

internal class RemoteConstantsStore(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    dispatcherProvider: SessionComponent
) : AbstractConstantsStore(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        // Removing the key makes the next fetchRemote return null.
        sharedPreferences.edit().remove(KEY_REMOTE_CONSTANTS_DATA).apply()
    }

    override suspend fun fetchRemote(): ConstantsData? =
        try {
            sharedPreferences.getString(KEY_REMOTE_CONSTANTS_DATA, null)?.let {
                val type = ConstantsDataType().type
                gson.fromJson<ConstantsData>(it, type)
            }
        } catch (e: Exception) {
            null
        }

    override suspend fun storeRemote(value: ConstantsData) {
        sharedPreferences.edit().putString(KEY_REMOTE_CONSTANTS_DATA, gson.toJson(value)).apply()
    }

    companion object {
        private const val KEY_REMOTE_CONSTANTS_DATA = "KEY_REMOTE_CONSTANTS_DATA"
    }
}
