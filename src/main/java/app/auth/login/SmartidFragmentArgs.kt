/*
 * Reads one required FlowMode from a Bundle under the key mode and compares, hashes and prints
 * instances by that field alone. fromBundle rejects an absent key or a null value with
 * IllegalArgumentException.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import java.io.Serializable

class SmartidFragmentArgs(
    val mode: FlowMode
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartidFragmentArgs {
            if (!NavArgsHelper.hasArgument(bundle, "bundle", SmartidFragmentArgs::class.java, "mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            // Stops with UnsupportedOperationException when FlowMode implements neither Parcelable
            // nor Serializable, since the cast below relies on one of them.
            if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(FlowMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A value of the wrong type under mode throws ClassCastException at this cast, not an
            // argument error.
            val mode = bundle["mode"] as FlowMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")

            return SmartidFragmentArgs(mode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartidFragmentArgs) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing on mode alone stays consistent with equals, which also compares only mode.
        return mode.hashCode()
    }

    override fun toString(): String {
        return "SmartidFragmentArgs(mode=$mode)"
    }
}
