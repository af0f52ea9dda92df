/*
 * Request body with a session period and an action code, both integers.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SetSessionLimitRequest(
    @SerializedName("period")
    val period: Int,

    @SerializedName("limit_action")
    val limitAction: Int
)
