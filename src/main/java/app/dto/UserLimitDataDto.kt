/*
 * Gson model of one limit entry, which maps PascalCase JSON keys onto shorter property names.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Only type and amount are non-null; futureValidFrom stays raw text, while validTo is typed as
 * ZonedDateTime.
 */
data class UserLimitDataDto(
    @SerializedName("LimitType")
    var type: String,
    @SerializedName("LimitAmount")
    var amount: BigDecimal,
    @SerializedName("AmountLeft")
    var left: BigDecimal?,
    @SerializedName("FutureLimitAmount")
    var futureAmount: BigDecimal?,
    @SerializedName("FutureLimitValidFrom")
    var futureValidFrom: String?,
    @SerializedName("ValidTo")
    var validTo: ZonedDateTime?,
    @SerializedName("AccumulatedDuration")
    var timeSpentInMinutes: Int?
)
