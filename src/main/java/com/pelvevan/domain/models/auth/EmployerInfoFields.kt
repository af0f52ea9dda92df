/*
 * Holds an employer's name, address, province and country ids, postal code and business phone, all
 * nullable, and moves them through an Android Parcel. Strings are written as they are, while each
 * Int id is preceded by a presence flag, and createFromParcel reads every slot back in the
 * writer's order.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class EmployerInfoFields(
    val name: String?,
    val streetAddress: String?,
    val city: String?,
    val provinceId: Int?,
    val countryId: Int?,
    val postalCode: String?,
    val businessPhoneNumber: String?,
    val businessPhoneExtension: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(streetAddress)
        parcel.writeString(city)
        // For provinceId 7 this writes 1 and then 7, and for null the elvis branch writes only 0.
        // Since let ends in writeInt, which returns Unit rather than null, the elvis never runs
        // after a value has been written.
        provinceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        countryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(postalCode)
        parcel.writeString(businessPhoneNumber)
        parcel.writeString(businessPhoneExtension)
    }

    class EmployerInfoFieldsParcelCreator : Parcelable.Creator<EmployerInfoFields> {
        override fun createFromParcel(parcel: Parcel): EmployerInfoFields {
            return EmployerInfoFields(
                name = parcel.readString(),
                streetAddress = parcel.readString(),
                city = parcel.readString(),
                provinceId = if (parcel.readInt() != 0) parcel.readInt() else null,
                countryId = if (parcel.readInt() != 0) parcel.readInt() else null,
                postalCode = parcel.readString(),
                businessPhoneNumber = parcel.readString(),
                businessPhoneExtension = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployerInfoFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EmployerInfoFieldsParcelCreator()
    }
}
