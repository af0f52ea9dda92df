/*
 * Holds which transaction kinds, deposits and withdrawals, a history filter selects, and parcels
 * the two flags as ints.
 */
package com.pelvevan.domain.models.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TransactionHistoryFilters(val deposit: Boolean, val withdraw: Boolean): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistoryFilters> = ParcelCreator()
    }
    /**
     * True when at least one kind is selected; false only when both flags are off.
     */
    fun enabled(): Boolean = deposit || withdraw
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (deposit) 1 else 0)
        parcel.writeInt(if (withdraw) 1 else 0)
    }
    class ParcelCreator: Parcelable.Creator<TransactionHistoryFilters> {
        /**
         * Reads deposit and then withdraw in write order; any nonzero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): TransactionHistoryFilters = TransactionHistoryFilters(parcel.readInt() != 0, parcel.readInt() != 0)
        override fun newArray(size: Int): Array<TransactionHistoryFilters?> = arrayOfNulls(size)
    }
}
