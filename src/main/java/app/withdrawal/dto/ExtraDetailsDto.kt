/*
 * Gson object whose phoneNumber is written under the capitalized key PhoneNumber.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class ExtraDetailsDto(
    @SerializedName("PhoneNumber")
    val phoneNumber: String
)
