/*
 * Wraps a Long identifier in its own Parcelable type so it cannot be mixed up with other Longs.
 */
package com.pelvevan.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
@Keep
value class BankId(val value: Long) : Parcelable
