/*
 * Registration submit reply holding a nullable integer read from the capitalized key "Code".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitRegistrationSubmitResponseDto(
    @SerializedName("Code")
    var code: Int?
)
