/*
 * Passes a login and pin pair between Android components as a Parcelable. The two strings are
 * written in order and CREATOR reads them back in that order.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginPin(
    val login : String,
    val pin : String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(pin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginPin> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null in either slot throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): LoginPin {
            return LoginPin(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginPin?> {
            return arrayOfNulls(size)
        }
    }
}
