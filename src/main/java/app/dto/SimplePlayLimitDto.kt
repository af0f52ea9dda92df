/*
 * One play limit from PascalCase JSON: its current amount, an optional future amount with its
 * start time, and an optional end time.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * The property formating is bound to the key Formatting.
 */
data class SimplePlayLimitDto(
    @SerializedName("LimitType")
    var limitType: String,
    @SerializedName("LimitAmount")
    var limitAmount: BigDecimal,
    @SerializedName("FutureLimitAmount")
    var futureLimitAmount: BigDecimal?,
    @SerializedName("FutureLimitValidFrom")
    var futureLimitValidFrom: ZonedDateTime?,
    @SerializedName("ValidTo")
    var validTo: ZonedDateTime?,
    @SerializedName("Formatting")
    var formating: String?
)
