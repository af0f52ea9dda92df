/*
 * Persists the auth key and token as one JSON string in SharedPreferences. Each Gson call converts
 * to or from AuthKeyWithTokenEntity.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.data.entity.AuthKeyWithTokenEntity
import app.session.SessionComponent
import auth.AuthKeyWithToken
import com.google.gson.Gson

internal class AuthTokenStore(
    private val sharedPreferences: SharedPreferences,
    private val gson : Gson,
    dispatcherProvider: SessionComponent
) : AuthSessionStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        // The core-ktx edit with commit = true writes through commit(), so the change is saved
        // before this returns. Putting null removes the key.
        sharedPreferences.edit(commit = true) {
            putString(AUTH_KEY_WITH_TOKEN, null)
        }
    }

    /**
     * An absent key gives null. Otherwise the JSON is parsed into the entity, and its key and
     * token are copied into a new AuthKeyWithToken.
     */
    override suspend fun fetchRemote(): AuthKeyWithToken? {
        return sharedPreferences.getString(AUTH_KEY_WITH_TOKEN, null)
                ?.let { gson.fromJson(it, AuthKeyWithTokenEntity::class.java) }
            ?.let { e -> AuthKeyWithToken(e.key, e.token) }
    }

    override suspend fun storeRemote(value: AuthKeyWithToken) {
        AuthKeyWithTokenEntity(value.key, value.token).let { v ->
            gson.toJson(v)
        }.also { json ->
            sharedPreferences.edit(commit = true) {
                putString(AUTH_KEY_WITH_TOKEN, json)
            }
        }
    }

    companion object {
        private const val AUTH_KEY_WITH_TOKEN = "AUTH_KEY_WITH_TOKEN"
    }
}
