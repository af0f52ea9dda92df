/*
 * Keeps one ZonedDateTime in SharedPreferences, stored as its string form under a single key, and
 * passes the session store dispatcher to the base cache.
 */
package app.casino.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session.SessionComponent
import java.time.ZonedDateTime

class PreferenceTimestampCache(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : TimestampCache(dispatcherProvider.sessionStore) {
    
    override suspend fun fetchRemote(): ZonedDateTime? {
        // A missing key gives null, while a stored string that does not parse makes
        // ZonedDateTime.parse throw.
        return sharedPreferences.getString(LAST_SYNCHRONIZATION_KEY, null)
            ?.let { ZonedDateTime.parse(it) }
    }
    
    override suspend fun storeRemote(value: ZonedDateTime) {
        // toString writes the form that ZonedDateTime.parse reads back, and the edit extension
        // applies the change asynchronously by default.
        sharedPreferences.edit {
            putString(LAST_SYNCHRONIZATION_KEY, value.toString())
        }
    }
    
    override suspend fun clearRemote() {
        sharedPreferences.edit {
            remove(LAST_SYNCHRONIZATION_KEY)
        }
    }
    
    companion object {
        private const val LAST_SYNCHRONIZATION_KEY = "LAST_SYNCHRONIZATION_KEY"
    }
}
