/*
 * Packs payment methods, banks, optional requests and a flag into one Parcelable. writeToParcel
 * writes each list as a count followed by its elements. WithdrawalsDataCreator, exposed through
 * CREATOR, reads everything back in that same order, so a change on either side must be matched on
 * the other.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class WithdrawalsData(
        val accounts: List<WithdrawalPaymentMethod>,
        val banks: List<WithdrawalPaymentMethod>,
        val requests: List<WithdrawalRequest>?,
        val showCreditCardWarning: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(banks.size)
        banks.forEach { it.writeToParcel(dest, flags) }

        // A leading 0 marks null. Otherwise 1 is followed by the size and the elements, so an
        // empty list is written as 1 then 0 and comes back empty rather than null.
        if (requests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requests.size)
            requests.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeInt(if (showCreditCardWarning) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalsData> = WithdrawalsDataCreator()
    }

    class WithdrawalsDataCreator : Parcelable.Creator<WithdrawalsData> {
        /**
         * Each count sizes an ArrayList and drives that many element reads. For requests, the null
         * flag is read before the count, and the final int maps any non-zero value to true.
         */
        override fun createFromParcel(parcel: Parcel) = WithdrawalsData(
                parcel.readInt().let { count ->
                    ArrayList<WithdrawalPaymentMethod>(count).apply {
                        (0 until count).forEach { _ -> add(parcelableCreator<WithdrawalPaymentMethod>().createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<WithdrawalPaymentMethod>(count).apply {
                        (0 until count).forEach { _ -> add(parcelableCreator<WithdrawalPaymentMethod>().createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<WithdrawalRequest>(count).apply {
                        (0 until count).forEach { _ -> add(WithdrawalRequest.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<WithdrawalsData?>(size)
    }
}
