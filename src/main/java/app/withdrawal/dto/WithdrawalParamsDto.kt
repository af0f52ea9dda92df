/*
 * Mutable mirror of ConfirmWithdrawalRequestDto with identical keys; its fields are non-null
 * types, yet Gson can leave them null when keys are missing.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class WithdrawalParamsDto(
    @SerializedName("amount")
    var amount: BigDecimal,
    @SerializedName("id")
    var id: String,
    @SerializedName("edited_account")
    var editedAccount: String,
    @SerializedName("withdrawal_type")
    var withdrawalType: Int
)
