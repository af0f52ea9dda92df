/*
 * Describes a PIN request with a required method and type, plus an optional personal code, phone
 * and registration id, and round-trips it through an Android Parcel. Writing and reading follow
 * the same field order, and the nullable Int is framed by a presence flag.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DokobitReceivePin(
    val method: String,
    val personalCode: String? = null,
    val type: String,
    val phone: String? = null,
    val registrationId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(personalCode)
        parcel.writeString(type)
        parcel.writeString(phone)
        // A Parcel int cannot hold null, so a flag comes before the value: null writes just 0,
        // while 42 writes 1 and then 42, and the reader in createFromParcel depends on this pair.
        if (registrationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registrationId)
        }
    }

    class PinParcelCreator : Parcelable.Creator<DokobitReceivePin> {
        override fun createFromParcel(parcel: Parcel): DokobitReceivePin {
            return DokobitReceivePin(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DokobitReceivePin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PinParcelCreator()
    }
}
