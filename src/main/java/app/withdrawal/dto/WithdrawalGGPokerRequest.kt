/*
 * Gson body holding only a withdrawal amount, sent under the key amount.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class WithdrawalGGPokerRequest(
    @SerializedName("amount")
    val amount: BigDecimal
)
