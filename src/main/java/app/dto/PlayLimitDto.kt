/*
 * Maps one play limit to and from snake_case JSON keys through Gson's SerializedName, so renaming
 * a Kotlin property leaves the wire format unchanged.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The three amounts and futureLimitValidFrom are nullable, so a missing key leaves them null;
 * fields declares no element type.
 */
data class PlayLimitDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("note")
    var note: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("limit_amount")
    var limitAmount: BigDecimal?,
    @SerializedName("amount_left")
    var amountLeft: BigDecimal?,
    @SerializedName("future_limit_amount")
    var futureLimitAmount: BigDecimal?,
    @SerializedName("future_limit_valid_from")
    var futureLimitValidFrom: String?,
    @SerializedName("disabled")
    var disabled: Boolean,
    @SerializedName("fields")
    var fields: List<Any>
)
