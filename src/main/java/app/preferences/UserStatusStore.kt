/*
 * Persists a UserStatus as JSON in SharedPreferences and writes synchronously with commit through
 * the core-ktx edit helper.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.account2.UserStatus
import com.google.gson.Gson

internal class UserStatusStore(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : UserStatusStoreBase() {
    override fun clearRemote() {
        // Putting null removes the key.
        sharedPreferences.edit(commit = true) {
            putString(KEY_USER_STATUS, null)
        }
    }

    override fun fetchRemote(): UserStatus? {
        // An absent key gives null. Storing null writes the text "null", which Gson also decodes
        // back to null.
        return sharedPreferences.getString(KEY_USER_STATUS, null)
            ?.let { gson.fromJson(it, UserStatus::class.java) }
    }

    override fun storeRemote(value: UserStatus?) {
        gson.toJson(value)
            .also { json ->
                sharedPreferences.edit(commit = true) {
                    putString(KEY_USER_STATUS, json)
                }
            }
    }

    companion object {
        private const val KEY_USER_STATUS = "KEY_USER_STATUS"
    }
}
