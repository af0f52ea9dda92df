/*
 * Gson model of one withdrawal request. SerializedName binds each field to its JSON key, so
 * renaming a Kotlin property leaves the wire format unchanged. The additionalData and bank fields
 * are declared nullable.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class WithdrawalRequestsDto(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "account")
    val account: String,

    @SerializedName(value = "amount")
    val amount: String,

    @SerializedName(value = "cancel_requested")
    val requested: Boolean,

    @SerializedName(value = "is_used")
    val used: Boolean,

    @SerializedName(value = "additional_data")
    val additionalData: AdditionalData?,

    @SerializedName(value = "bank")
    val bank: String?,
) {
    data class AdditionalData(
        @SerializedName(value = "RedirectUrl")
        val redirectUrl: String?,
    )
}
