/*
 * Names where an auth flow leads once it ends: a default target, the lobby home, or a specific
 * game. Every case implements Parcelable so it can travel in a Bundle, and from reads it back from
 * an auth sheet's arguments. The two singletons write one marker int and return the same object on
 * read, so identity checks on them still hold after a round trip. Game writes and reads only its
 * id.
 */
package auth

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

sealed class AuthDestination : Parcelable {
    object DefaultDestination : AuthDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This marker must stay in step with the readInt in createFromParcel, which reads it
            // and then discards its value.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultDestination> = object : Parcelable.Creator<DefaultDestination> {
            override fun createFromParcel(parcel: Parcel): DefaultDestination {
                parcel.readInt()
                return DefaultDestination
            }

            override fun newArray(size: Int): Array<DefaultDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** The lobby's home screen, where the sheet returns after the terms flow that the lobby opens. */
    object Home : AuthDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                parcel.readInt()
                return Home
            }

            override fun newArray(size: Int): Array<Home?> {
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
            // Only the id is written, so createFromParcel rebuilds an equal Game with a single
            // readLong.
            dest.writeLong(gameId)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, as Android's
         * Parcelable lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Game> {
            override fun createFromParcel(parcel: Parcel): Game {
                return Game(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object {
        /** The destination an auth sheet was opened with (its "auth_destination" argument), else the default. */
        @Suppress("DEPRECATION")
        fun from(arguments: Bundle): AuthDestination =
            arguments.getParcelable<AuthDestination>("auth_destination") ?: DefaultDestination
    }
}
