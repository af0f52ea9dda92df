/*
 * Request body completing a Dokobit registration; both registration id and method may be null.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitRegistrationCompleteRequest(
    @SerializedName("registration_id")
    val registrationId: Int?,

    @SerializedName("method")
    val method: String?
)
