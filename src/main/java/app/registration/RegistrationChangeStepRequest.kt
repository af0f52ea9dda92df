/*
 * Request body that moves a registration, identified by id and hash, to a given step and optional
 * configuration.
 */
package app.registration

import com.google.gson.annotations.SerializedName

data class RegistrationChangeStepRequest(
    @SerializedName("RegistrationId") val registrationId: Long,
    @SerializedName("RegistrationHash") val registrationHash: String?,
    @SerializedName("Step") val step: Long,
    @SerializedName("ConfigurationId") val configurationId: Long?
)
