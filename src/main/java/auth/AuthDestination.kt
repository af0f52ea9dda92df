package auth

import android.os.Parcel
import android.os.Parcelable

sealed class AuthDestination : Parcelable {
    object DefaultDestination : AuthDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int so that createFromParcel has exactly one value to consume
            // and reads stay aligned with writes.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultDestination> = object : Parcelable.Creator<DefaultDestination> {
            override fun createFromParcel(parcel: Parcel): DefaultDestination {
                // The value is discarded. The read only advances the parcel past the placeholder
                // before returning the singleton.
                parcel.readInt()
                return DefaultDestination
            }

            override fun newArray(size: Int): Array<DefaultDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Game(
        val gameId: Long
    ) : AuthDestination() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Game) return false

            if (gameId != other.gameId) return false

            return true
        }

        override fun hashCode(): Int {
            return gameId.hashCode()
        }

        override fun toString(): String {
            return "Game(gameId=$gameId)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(gameId)
        }

        /**
         * Naming the companion CREATOR gives the static CREATOR field that Parcel needs.
         */
        companion object CREATOR : Parcelable.Creator<Game> {
            override fun createFromParcel(parcel: Parcel): Game {
                // Must read exactly the one long that writeToParcel wrote.
                return Game(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
    }


}
