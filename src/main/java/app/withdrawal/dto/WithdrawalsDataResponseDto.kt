/*
 * Gson model of a withdrawal data response that groups the accounts, banks and requests lists with
 * an info_apps string. Only requests and infoApps are declared nullable.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class WithdrawalsDataResponseDto(
    @SerializedName(value = "accounts")
    val accounts: List<WithdrawalPaymentMethodDto>,

    @SerializedName(value = "banks")
    val banks: List<WithdrawalPaymentMethodDto2>,

    @SerializedName(value = "requests")
    val requests: List<WithdrawalRequestsDto>?,

    @SerializedName(value = "info_apps")
    val infoApps: String?,
)
