/*
 * Request body naming a registration by id and hash for cancellation.
 */
package app.registration

import com.google.gson.annotations.SerializedName

data class RegistrationCancelRequest(
    @SerializedName("RegistrationId") val registrationId: Long,
    @SerializedName("RegistrationHash") val registrationHash: String?
)
