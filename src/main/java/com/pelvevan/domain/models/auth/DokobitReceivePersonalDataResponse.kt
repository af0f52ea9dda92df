/*
 * Carries a person's code, names, date of birth and gender as five strings across an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the nested creator, exposed as
 * the static CREATOR field, reads them back in that same order, so both sides must change
 * together.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DokobitReceivePersonalDataResponse(
    val personalCode: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val gender: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personalCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(gender)
    }

    class PersonalDataResponseParcelCreator : Parcelable.Creator<DokobitReceivePersonalDataResponse> {
        override fun createFromParcel(parcel: Parcel): DokobitReceivePersonalDataResponse {
            // Each read is forced non-null with !!, so a parcel that holds a null string in any
            // slot throws NullPointerException here.
            return DokobitReceivePersonalDataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DokobitReceivePersonalDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PersonalDataResponseParcelCreator()
    }
}
