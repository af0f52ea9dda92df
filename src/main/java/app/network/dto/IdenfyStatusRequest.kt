/*
 * Request body that Gson serializes to a single registration_id field.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class IdenfyStatusRequest(
    @SerializedName("registration_id") private val registrationId: Int
)
