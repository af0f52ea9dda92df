/*
 * Wraps a single status string so it can be passed through an Android Parcel, and the static
 * CREATOR field lets the framework rebuild it.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DokobitReceivePinStatusResponse(
    val status: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    class PinStatusResponseParcelCreator : Parcelable.Creator<DokobitReceivePinStatusResponse> {
        override fun createFromParcel(parcel: Parcel): DokobitReceivePinStatusResponse {
            // The status is read with !!, so a parcel where a null string was written throws
            // NullPointerException instead of building an instance.
            return DokobitReceivePinStatusResponse(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DokobitReceivePinStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PinStatusResponseParcelCreator()
    }
}
