/*
 * Persists the list of RemoteLocale values in SharedPreferences as one JSON string and decodes it
 * through the RemoteLocalesType token.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent
import com.google.gson.Gson
import com.pelvevan.domain.models.content.RemoteLocale

internal class RemoteLocalesStore(private val sharedPreferences: SharedPreferences, private val gson: Gson, dispatcherProvider: SessionComponent) : RemoteLocalesStoreBase(
    dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        sharedPreferences.edit().remove(KEY_REMOTE_LOCALES).apply()
    }

    /**
     * An absent key gives null. A stored "null", which storeRemote writes when it gets null, also
     * decodes to null.
     */
    override suspend fun fetchRemote(): List<RemoteLocale>? = sharedPreferences.getString(KEY_REMOTE_LOCALES, null)?.let {
        val type = RemoteLocalesType().type
        gson.fromJson(it, type)
    }

    override suspend fun storeRemote(value: List<RemoteLocale>?) {
        sharedPreferences.edit().putString(KEY_REMOTE_LOCALES, gson.toJson(value)).apply()
    }

    companion object {
        private const val KEY_REMOTE_LOCALES =
            "KEY_REMOTE_LOCALES"
    }
}
