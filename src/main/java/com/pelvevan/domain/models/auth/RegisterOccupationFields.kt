/*
 * Carries an occupation category, two optional descriptions and an optional citizenship as a
 * Parcelable. The four strings are written in order and CREATOR reads them back in the same order.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RegisterOccupationFields(
    val occupationCategory: String,
    val occupationDescription: String?,
    val occupationDetailedDescription: String?,
    val citizenship: String?
) : Parcelable {

    /**
     * This write order defines the parcel layout that createFromParcel depends on. Null strings
     * are written as null markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(occupationCategory)
        parcel.writeString(occupationDescription)
        parcel.writeString(occupationDetailedDescription)
        parcel.writeString(citizenship)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterOccupationFields> {
            // Only occupationCategory is asserted non-null, matching its non-null property. The
            // other three may come back null.
            override fun createFromParcel(parcel: Parcel): RegisterOccupationFields {
                return RegisterOccupationFields(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RegisterOccupationFields?> {
                return arrayOfNulls(size)
            }
        }
    }

}
