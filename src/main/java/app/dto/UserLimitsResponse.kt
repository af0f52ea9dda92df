/*
 * Wraps the JSON limits array as a list of UserLimitDto entries.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserLimitsResponse(
    @SerializedName("limits")
    val limits: List<UserLimitDto>,
)
