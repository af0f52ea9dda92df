/*
 * Holds the balance figures of a transaction summary, read by Gson from PascalCase JSON keys into
 * camelCase properties.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the monetary amounts exact, with no binary floating-point rounding.
 */
data class TransactionSummaryDto(
    @SerializedName("InitialBalance")
    var initialBalance: BigDecimal,
    @SerializedName("EndingBalance")
    var endingBalance: BigDecimal,
    @SerializedName("Bets")
    var bets: BigDecimal,
    @SerializedName("TotalDeposits")
    var totalDeposits: BigDecimal,
    @SerializedName("TotalWithdrawals")
    var totalWithdrawals: BigDecimal,
    @SerializedName("WinLossAmount")
    var winLossAmount: BigDecimal,
    @SerializedName("Winnings")
    var winnings: BigDecimal
)
