/*
 * Holds a set of money balances mapped by Gson from snake_case JSON keys onto camelCase BigDecimal
 * properties.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps each amount as an exact decimal, so no binary rounding is added as a Double
 * would add.
 */
data class BalancesDto(
    @SerializedName("playable_balance")
    val playableBalance: BigDecimal,
    @SerializedName("bonus_balance")
    val bonusBalance: BigDecimal,
    @SerializedName("withdrawable_balance")
    val withdrawableBalance: BigDecimal,
    @SerializedName("locked_balance")
    val lockedBalance: BigDecimal,
    @SerializedName("real_balance")
    val realBalance: BigDecimal,
    @SerializedName("sport_bonus_balance")
    val sportBonusBalance: BigDecimal,
    @SerializedName("casino_bonus_balance")
    val casinoBonusBalance: BigDecimal,
)
