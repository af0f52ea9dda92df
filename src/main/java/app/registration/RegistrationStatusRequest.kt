/*
 * Request body asking for a registration's status by id and hash.
 */
package app.registration

import com.google.gson.annotations.SerializedName

data class RegistrationStatusRequest(
    @SerializedName("RegistrationId") val registrationId: Long,
    @SerializedName("RegistrationHash") val registrationHash: String?
)
