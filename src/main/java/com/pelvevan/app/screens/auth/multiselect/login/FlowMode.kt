/*
 * Defines a closed set of flow modes that can travel between screens as Parcelable values. Each
 * case is a data object whose writeToParcel stores a single int and whose CREATOR reads it back
 * and returns the same singleton, so identity, equality and when checks survive a round trip.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class FlowMode : Parcelable {

    data object Login : FlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Login> =
            object : Parcelable.Creator<Login> {
                override fun createFromParcel(parcel: Parcel): Login {
                    // The int is read and dropped so the read position moves past what
                    // writeToParcel wrote.
                    parcel.readInt()
                    return Login
                }

                // Returns an array of nulls of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<Login>(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int is only a marker; the object's type is found through its CREATOR, not this
            // value.
            dest.writeInt(1)
        }
    }

    data object Verification : FlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Verification> =
            object : Parcelable.Creator<Verification> {
                override fun createFromParcel(parcel: Parcel): Verification {
                    parcel.readInt()
                    return Verification
                }

                override fun newArray(size: Int) = arrayOfNulls<Verification>(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Registration : FlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Registration> =
            object : Parcelable.Creator<Registration> {
                override fun createFromParcel(parcel: Parcel): Registration {
                    parcel.readInt()
                    return Registration
                }

                override fun newArray(size: Int) = arrayOfNulls<Registration>(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Reverification : FlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<Reverification> =
            object : Parcelable.Creator<Reverification> {
                override fun createFromParcel(parcel: Parcel): Reverification {
                    parcel.readInt()
                    return Reverification
                }

                override fun newArray(size: Int) = arrayOfNulls<Reverification>(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Every case repeats the same parcel layout, so a format change must be made in all five.
     */
    data object SignDocuments : FlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<SignDocuments> =
            object : Parcelable.Creator<SignDocuments> {
                override fun createFromParcel(parcel: Parcel): SignDocuments {
                    parcel.readInt()
                    return SignDocuments
                }

                override fun newArray(size: Int) = arrayOfNulls<SignDocuments>(size)
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
