/*
 * Describes which PDF to show: either any URL, or the fixed remote gambling contract whose address
 * the view model builds. Simple writes and reads only its url by hand, while the object variant
 * uses @Parcelize.
 */
package com.pelvevan.app.screens.pdf

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class PdfType : Parcelable {
    data class Simple(val url: String) : PdfType() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Simple> {
                // The cast throws if the parcel holds a null string.
                override fun createFromParcel(parcel: Parcel) = Simple(parcel.readString() as String)
                override fun newArray(size: Int): Array<Simple?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }
    }

    @Parcelize
    data object RemoteGamblingContract : PdfType()
}
