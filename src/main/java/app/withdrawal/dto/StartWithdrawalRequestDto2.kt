/*
 * Gson body to start a withdrawal with a Long id, an amount and optional phone, account and bank
 * transfer details, most of them under capitalized keys.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class StartWithdrawalRequestDto2(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("withdrawal_type")
    val withdrawalType: Int = 0,
    @SerializedName("ExtraDetails")
    val extraDetails: ExtraDetailsDto?,
    @SerializedName("AccountNumber")
    val accountNumber: String?,
    @SerializedName("BankTransferBankCode")
    val bankTransferBankCode: String?,
    @SerializedName("BankTransferIBAN")
    val bankTransferIban: String?,
    @SerializedName("ReceiverSubBank")
    val receiverSubBank: String?
)
