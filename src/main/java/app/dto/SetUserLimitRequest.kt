/*
 * Carries day, week and month limit amounts as strings; any that are not set stay null, and
 * limitAction defaults to zero.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SetUserLimitRequest(
    @SerializedName("limit_amount_day")
    val day: String? = null,

    @SerializedName("limit_amount_week")
    val week: String? = null,

    @SerializedName("limit_amount_month")
    val month: String? = null,

    @SerializedName("limit_action")
    val limitAction: Int = 0
)
