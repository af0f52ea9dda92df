/*
 * Pairs a PIN string with an optional token and moves both through an Android Parcel in a fixed
 * order, pin first, then token.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DokobitReceivePinResponse(
    val pin: String,
    val token: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
        parcel.writeString(token)
    }

    class PinResponseParcelCreator : Parcelable.Creator<DokobitReceivePinResponse> {
        override fun createFromParcel(parcel: Parcel): DokobitReceivePinResponse {
            // Only the pin is forced with !!, so a null token survives the round trip, while a
            // null pin throws NullPointerException.
            return DokobitReceivePinResponse(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DokobitReceivePinResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PinResponseParcelCreator()
    }
}
