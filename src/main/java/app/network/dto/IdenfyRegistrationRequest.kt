/*
 * Request body sending a non-null integer registration id for Idenfy registration.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class IdenfyRegistrationRequest(
    @SerializedName("registration_id")
    val registrationId: Int
)
