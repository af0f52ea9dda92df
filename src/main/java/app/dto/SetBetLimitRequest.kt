/*
 * Bet limit request body; the amount defaults to zero and the type to null, so only limitAction
 * must be given.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SetBetLimitRequest(

    @SerializedName("limit_amount")
    val limitAmount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("limit_action")
    val limitAction: Int,

    @SerializedName("limit_type")
    val limitType: String? = null

)
