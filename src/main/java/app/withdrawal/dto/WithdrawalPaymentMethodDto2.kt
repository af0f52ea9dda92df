package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The limit keys here are min_withdrawal_amount and max_withdrawal_amount, not the
 * min_withdraw_amount used by WithdrawalPaymentMethodDto. formData is null when the key is absent.
 */
data class WithdrawalPaymentMethodDto2(
    @SerializedName("bank_id")
    var bankId: Long,
    @SerializedName("bank_name")
    var bankName: String,
    @SerializedName("min_withdrawal_amount")
    var minWithdrawAmount: BigDecimal,
    @SerializedName("max_withdrawal_amount")
    var maxWithdrawAmount: BigDecimal,
    @SerializedName("form_data")
    var formData: List<FormDataDto>?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("app_image")
    var appImage: String?,
    @SerializedName("code")
    var code: String?
)
