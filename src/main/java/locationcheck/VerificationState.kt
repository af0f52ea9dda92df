/*
 * Models location-verification outcomes as Parcelable states, each written and read by hand as
 * Parcel ints. CheckRequirements records three boolean checks and is Parcelable on its own rather
 * than a VerificationState subtype. Invalid embeds a CheckRequirements and adds two more flags,
 * while Verified is a singleton. Parcel stores no field names, so each CREATOR must read ints in
 * exactly the order its writeToParcel wrote them.
 */
package locationcheck

import android.os.Parcel
import android.os.Parcelable

sealed class VerificationState: Parcelable {

    data class CheckRequirements(
        val playServicesAvailable: Boolean,
        val permissionGranted: Boolean,
        val locationEnabled: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each boolean is stored as 1 or 0, in this fixed field order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (playServicesAvailable) 1 else 0)
            dest.writeInt(if (permissionGranted) 1 else 0)
            dest.writeInt(if (locationEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckRequirements> = object : Parcelable.Creator<CheckRequirements> {
                override fun createFromParcel(parcel: Parcel): CheckRequirements {
                    // Kotlin evaluates arguments left to right, so the three reads fill
                    // playServicesAvailable, permissionGranted and locationEnabled in that order.
                    // Any nonzero int reads back as true.
                    return CheckRequirements(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                }
                override fun newArray(size: Int): Array<CheckRequirements?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Verified : VerificationState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single marker int so the parcel entry is not empty; the reader consumes
            // this int and discards it.
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Verified> = object : Parcelable.Creator<Verified> {
            override fun createFromParcel(parcel: Parcel): Verified {
                // The int is read only to move past the marker, and the singleton is returned
                // whatever its value.
                parcel.readInt()
                return Verified
            }
            override fun newArray(size: Int): Array<Verified?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Invalid(
        val checkRequirements: CheckRequirements,
        val locationVerified: Boolean,
        val correctLocation: Boolean
    ) : VerificationState() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the nested requirements first, giving five ints in all. For example,
         * Invalid(CheckRequirements(true, false, true), false, true) writes 1, 0, 1, 0, 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            checkRequirements.writeToParcel(dest, flags)
            dest.writeInt(if (locationVerified) 1 else 0)
            dest.writeInt(if (correctLocation) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Invalid> = object : Parcelable.Creator<Invalid> {
                override fun createFromParcel(parcel: Parcel): Invalid {
                    // Reuses the CheckRequirements creator to consume the first three ints, then
                    // reads this class's own two flags, matching the order used in writeToParcel.
                    return Invalid(CheckRequirements.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Invalid?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
