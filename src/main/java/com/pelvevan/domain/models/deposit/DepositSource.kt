/*
 * Models where a deposit's content comes from, either raw HTML markup or a URL, as a sealed
 * Parcelable hierarchy. Each case writes its single string to the parcel, and its own CREATOR
 * rebuilds that case from the string.
 */
package com.pelvevan.domain.models.deposit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class DepositSource: Parcelable {
    data class Html(val html: String): DepositSource() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Html> = HtmlSourceCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(html)
        class HtmlSourceCreator: Parcelable.Creator<Html> {
            // The non-null assertion throws if the string slot is null; writeToParcel writes a
            // non-null value because html cannot be null.
            override fun createFromParcel(parcel: Parcel): Html = Html(parcel.readString()!!)
            override fun newArray(size: Int): Array<Html?> = arrayOfNulls(size)
        }
    }
    data class Url(val url: String): DepositSource() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Url> = UrlSourceCreator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)
        class UrlSourceCreator: Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url = Url(parcel.readString()!!)
            override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
        }
    }
}
