/*
 * Passes a login, password and optional pin between Android components as a Parcelable. The three
 * strings are written in a fixed order and CREATOR reads them back in that same order.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginData(
    val login: String,
    val password: String,
    val pin: String? = null
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(password)
        parcel.writeString(pin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginData> {
        /**
         * Reads must follow the write order. The non-null asserts throw if login or password comes
         * back null, while a null pin simply stays null.
         */
        override fun createFromParcel(parcel: Parcel): LoginData {
            return LoginData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }
}
