/*
 * Carries one withdrawal request as a Parcelable that writeToParcel flattens and
 * WithdrawalRequestCreator, exposed as CREATOR, rebuilds. Reads must follow the exact field order
 * of the writes.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WithdrawalRequest(
        val amount: String,
        val id: Long,
        val bankAccount: String,
        val used: Boolean,
        val requested: Boolean,
        val bank: String,
        val redirectUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false. redirectUrl may be written as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeLong(id)
        dest.writeString(bankAccount)
        dest.writeInt(if (used) 1 else 0)
        dest.writeInt(if (requested) 1 else 0)
        dest.writeString(bank)
        dest.writeString(redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalRequest> = WithdrawalRequestCreator()
    }

    class WithdrawalRequestCreator : Parcelable.Creator<WithdrawalRequest> {
        /**
         * Reads fields in write order, and any non-zero int becomes true. The three non-null
         * strings throw if the parcel holds null.
         */
        override fun createFromParcel(parcel: Parcel) = WithdrawalRequest(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WithdrawalRequest?>(size)
    }
}
