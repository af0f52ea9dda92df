/*
 * Nested result of the personal-code check; both gender and birth date arrive as plain strings.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPersonalCodeValidResponseResult(
    @SerializedName("gender")
    var gender: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String
)
