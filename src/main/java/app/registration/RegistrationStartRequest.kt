/*
 * Start request body; unlike the other requests here, its JSON keys are snake_case.
 */
package app.registration

import com.google.gson.annotations.SerializedName

data class RegistrationStartRequest(
    @SerializedName("registration_source") val source: Int?,
    @SerializedName("affiliate_tracker_code") val affiliateTrackerCode: String?
)
