/*
 * One withdrawal method as parsed by Gson, with bank identity, account holder, per-method amount
 * limits and optional icon, image and code fields.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Limits come from min_withdraw_amount and max_withdraw_amount; nothing here checks that min is
 * below max or that an amount falls between them.
 */
data class WithdrawalPaymentMethodDto(
    @SerializedName("uniq_id")
    var uniqId: String,
    @SerializedName("bank")
    var bank: String,
    @SerializedName("bank_id")
    var bankId: Long,
    @SerializedName("account")
    var account: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("min_withdraw_amount")
    var minWithdrawAmount: BigDecimal,
    @SerializedName("max_withdraw_amount")
    var maxWithdrawAmount: BigDecimal,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("app_image")
    var appImage: String?,
    @SerializedName("sub_bank_code")
    var subBankCode: String?,
    @SerializedName("code")
    var code: String?
)
