/*
 * Wraps one nullable Int, openModalAfterSeconds, kept from shrinking by @Keep.
 */
package com.pelvevan.domain.models.content

import androidx.annotation.Keep

@Keep
data class WithdrawalsSettings(
    val openModalAfterSeconds: Int?,
)
