/*
 * Gson body starting a withdrawal with an amount and a String id, unlike the Long id in
 * StartWithdrawalRequestDto2.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class StartWithdrawalRequestDto(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("id")
    val id: String
)
