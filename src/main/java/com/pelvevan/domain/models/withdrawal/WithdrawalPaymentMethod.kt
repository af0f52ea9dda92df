/*
 * Models one withdrawal payment method: bank, account, BigDecimal amount limits, and optional
 * transfer type and form fields; @Parcelize generates its Parcel writing and reading.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcelable

import androidx.annotation.Keep

import com.pelvevan.domain.models.BankId

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * bankTransferCodeName and formData default to null, so callers may leave them out of the
 * constructor call.
 */
@Keep
@Parcelize
data class WithdrawalPaymentMethod(
    val id: String,
    val code: String?,
    val bank: String,
    val bankId: BankId,
    val account: String,
    val name: String,
    val minWithdrawAmount: BigDecimal,
    val maxWithdrawAmount: BigDecimal,
    val iconUrl: String?,
    /**
     * The sub-bank code
     */
    val subBankCode: String?,
    /**
     * An object containing the bank transfer code and name (text)
     */
    val bankTransferCodeName: BankTransferCodeName? = null,
    val formData: List<PaymentFormData>? = null,
) : Parcelable
