/*
 * Carries the OTP screen's amount, bank, request id, optional image URL and phone number across
 * Android parcels with a hand-written Parcelable. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.pelvevan.app.screens.otp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelvevan.domain.models.BankId
import java.math.BigDecimal

/**
 * Data for OTP screen
 */
@Keep
data class OTPData(
    val amount: BigDecimal,
    val bankId: BankId,
    val requestId: String,
    val imageUrl: String?,
    val phoneNumber: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal has no parcel writer of its own, so it goes through Java serialization and is
        // cast back on read.
        dest.writeSerializable(amount)
        dest.writeParcelable(bankId, flags)
        dest.writeString(requestId)
        dest.writeString(imageUrl)
        dest.writeString(phoneNumber)
    }

    /**
     * Android finds the creator by the CREATOR name, hence the named companion.
     */
    companion object CREATOR : Parcelable.Creator<OTPData> {
        override fun createFromParcel(parcel: Parcel): OTPData {
            // Only imageUrl may come back null; a null bankId, requestId or phoneNumber makes the
            // !! throw.
            return OTPData(
                amount = parcel.readSerializable() as BigDecimal,
                bankId = parcel.readParcelable(OTPData::class.java.classLoader)!!,
                requestId = parcel.readString()!!,
                imageUrl = parcel.readString(),
                phoneNumber = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OTPData?> {
            return arrayOfNulls(size)
        }
    }
}
