/*
 * Request body holding one email, serialized by Gson under the key "email".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckEmailExistsRequest(
    @SerializedName("email") val email: String
)
