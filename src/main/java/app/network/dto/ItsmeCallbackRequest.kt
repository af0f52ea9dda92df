/*
 * Callback request body: code and type are required, while registration_id and state may be null.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ItsmeCallbackRequest(
    @SerializedName("code") private val code: String,
    @SerializedName("type") private val type: String,
    @SerializedName("registration_id") private val registrationId: Long?,
    @SerializedName("state") private val state: String?,
)
