/*
 * Holds one W2g form record tied to a bet, read from PascalCase JSON keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Both amounts are BigDecimal for exact decimals.
 */
data class W2gFormDto(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("BetId")
    val betId: Long,
    @SerializedName("DateWon")
    val dateWon: ZonedDateTime,
    @SerializedName("BetAmount")
    val betAmount: BigDecimal,
    @SerializedName("WinAmount")
    val winAmount: BigDecimal
)
