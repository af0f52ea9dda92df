/*
 * Holds the settings for showing a page in the in-app web view and flattens them into a Parcel,
 * where writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.pelvevan.app.screens.common.webview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InternalWebViewData(
    val url: String,
    val title: Int? = null,
    val showBackground: Boolean = false,
    val handleRedirects: Boolean = true,
    val handleBackButton: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            // A nullable title is written as a 0/1 presence flag followed by the value only when
            // present; e.g. title 5 writes 1 then 5, null writes only 0.
            if (title == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(title)
            }
            writeInt(if (showBackground) 1 else 0)
            writeInt(if (handleRedirects) 1 else 0)
            writeInt(if (handleBackButton) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalWebViewData> {
            override fun createFromParcel(parcel: Parcel): InternalWebViewData {
                return with(parcel) {
                    // Named arguments are evaluated in the order written, matching writeToParcel;
                    // reordering them would shift every later read.
                    InternalWebViewData(
                        url = readString()!!,
                        title = if (readInt() == 0) null else readInt(),
                        showBackground = readInt() != 0,
                        handleRedirects = readInt() != 0,
                        handleBackButton = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<InternalWebViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
