/*
 * Request body sending one personal code under the JSON key "personal_code".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPersonalCodeValidRequest(
    @SerializedName("personal_code")
    val personal_code: String
)
