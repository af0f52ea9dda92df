package com.pelvevan.domain.models.withdrawal

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * @param code – A bank transfer type ID
 * @param name – A bank transfer type name
 *
 * @see WithdrawalPaymentMethod.bankTransferCodeName
 */
@Keep
@Parcelize
data class BankTransferCodeName(
    val code: Int,
    val name: String,
) : Parcelable
