/*
 * Describes one payment form field with optional length limits and a regex string; @Parcelize
 * generates its Parcelable code.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentFormData(
    val type: String?,
    val name: String?,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val valueRegex: String? = null,
): Parcelable
