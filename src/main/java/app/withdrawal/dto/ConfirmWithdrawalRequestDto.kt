/*
 * Gson body confirming a withdrawal; its four fields and keys match WithdrawalParamsDto, but here
 * they are read-only vals.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ConfirmWithdrawalRequestDto(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("id")
    val id: String,
    @SerializedName("edited_account")
    val editedAccount: String,
    @SerializedName("withdrawal_type")
    val withdrawalType: Int
)
