/*
 * PIN reply from Dokobit holding a control code, a token and an auth key, all non-null strings.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitReceivePinResponseDto(
    @SerializedName("control_code")
    var controlCode: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("auth_key")
    var authKey: String
)
