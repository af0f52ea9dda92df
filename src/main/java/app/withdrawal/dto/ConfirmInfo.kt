/*
 * Confirmation details read through Gson; amount arrives as a String, whereas fee and
 * amountWithFee are BigDecimal, so they cannot be summed with it directly.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ConfirmInfo(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("account")
    var account: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("fee")
    var fee: BigDecimal,
    @SerializedName("amount_with_fee")
    var amountWithFee: BigDecimal,
    @SerializedName("bank")
    var bank: String
)
