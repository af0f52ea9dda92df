/*
 * Personal data read by Gson from a Dokobit reply; code, names, birth date and gender are plain
 * non-null strings, and only status is declared nullable.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitReceivePersonalDataResponseDto(
    @SerializedName("personal_code")
    var personalCode: String,
    @SerializedName("firstname")
    var firstName: String,
    @SerializedName("lastname")
    var lastName: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("status")
    var status: String?
)
