/*
 * A Parcelable holder for the URL and registration id handed to the verification web-view screen.
 * writeToParcel writes the string and then the int, and CREATOR reads them back in that same
 * order.
 */
package com.pelvevan.app.screens.auth.verify.webview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class VerificationWebViewData(val url: String, val registrationId: Int) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(registrationId)
    }

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationWebViewData> {
            override fun createFromParcel(parcel: Parcel): VerificationWebViewData {
                // The !! throws if the parcel holds a null string where the url was written.
                return VerificationWebViewData(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<VerificationWebViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
