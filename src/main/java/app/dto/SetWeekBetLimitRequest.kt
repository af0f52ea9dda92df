/*
 * Weekly bet limit request; the amount is sent as a BigDecimal under limit_amount_week.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SetWeekBetLimitRequest(
    @SerializedName("limit_amount_week")
    val limitAmount: BigDecimal,

    @SerializedName("limit_action")
    val limitAction: Int
)
