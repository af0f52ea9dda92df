/*
 * Gson-mapped token set for a player; private setters leave the fields read-only to other code,
 * and playerId defaults to 0.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

class AuthTokensDto {
    @SerializedName("auth_key")
    var authKey: String? = null
        private set

    @SerializedName("token")
    var token: String? = null
        private set

    @SerializedName("refresh_token")
    var refreshToken: String? = null
        private set

    @SerializedName("PlayerId")
    var playerId: Long = 0
        private set
}
