/*
 * Wraps a deposit request identifier string in an inline value class that Android can pass through
 * a Parcel as that single string.
 */
package com.pelvevan.domain.models.deposit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.jvm.JvmInline

@JvmInline
@Keep
value class DepositRequestId(val value: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositRequestId> = ParcelCreator()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)
    class ParcelCreator: Parcelable.Creator<DepositRequestId> {
        // Reads back the one string writeToParcel wrote; the non-null assertion throws if the
        // parcel holds null in that slot.
        override fun createFromParcel(parcel: Parcel): DepositRequestId = DepositRequestId(parcel.readString()!!)
        override fun newArray(size: Int): Array<DepositRequestId?> = arrayOfNulls(size)
    }
}
