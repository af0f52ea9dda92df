/*
 * Describes one betting limit read by Gson from PascalCase JSON keys. It carries the limit's type,
 * its total and remaining amounts, and optional timing for a reset, a pending future amount and an
 * end date.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Only the four ZonedDateTime and future-amount fields are nullable, so only those may be absent;
 * the others are declared non-null.
 */
data class BetLimitsResponse(
    @SerializedName("LimitType")
    val limitType: String,
    @SerializedName("LimitAmount")
    val limitAmount: BigDecimal,
    /**
     * Amount left in the limit
     * */
    @SerializedName("AmountLeft")
    val amountLeft: BigDecimal,
    @SerializedName("ResetTime")
    val resetTime: ZonedDateTime?,
    @SerializedName("FutureLimitAmount")
    val futureLimitAmount: BigDecimal?,
    @SerializedName("FutureLimitValidFrom")
    val futureLimitValidFrom: ZonedDateTime?,
    @SerializedName("ValidTo")
    val validTo: ZonedDateTime?,
    @SerializedName("Formatting")
    val formatting: String,
)
