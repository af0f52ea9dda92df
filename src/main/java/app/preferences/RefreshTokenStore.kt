/*
 * Wraps the token string of a RefreshToken in a RefreshTokenEntity, stores it as Gson JSON under
 * KEY_REFRESH_TOKEN, and unwraps it on read.
 */
package app.preferences

import android.content.SharedPreferences
import auth.RefreshToken
import com.google.gson.Gson
import app.data.entity.RefreshTokenEntity

class RefreshTokenStore(
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
) : AbstractRefreshTokenStore() {

    override fun storeRemote(value: RefreshToken) {
        val string = gson.toJson(RefreshTokenEntity(value.refreshToken))
        sharedPreferences.edit().putString("KEY_REFRESH_TOKEN", string).apply()
    }

    override fun fetchRemote(): RefreshToken? {
        // A missing key yields the default instead of null, so the let block still runs; a null
        // entity from Gson then maps to a null token.
        val jsonString = sharedPreferences.getString("KEY_REFRESH_TOKEN", "")
        return jsonString?.let {
            val entity = gson.fromJson(jsonString, RefreshTokenEntity::class.java)
            entity?.let { stored -> RefreshToken(stored.token) }
        }
    }

    override fun clearRemote() {
        // A null String removes the key, so later reads fall back to the default.
        sharedPreferences.edit().putString("KEY_REFRESH_TOKEN", null).apply()
    }
}
