/*
 * Gson response holding a single balance, read from the capitalized key Balance.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GGPokerBalanceResponseDto(
    @SerializedName("Balance")
    var balance: BigDecimal
)
