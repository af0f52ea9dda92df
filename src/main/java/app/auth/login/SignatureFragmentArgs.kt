/*
 * Rebuilds a single non-null FlowMode navigation argument stored under the key mode and gives it
 * value equality on that one field. fromBundle throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import java.io.Serializable

class SignatureFragmentArgs(
    val mode: FlowMode
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignatureFragmentArgs {
            if (!NavArgsHelper.hasArgument(bundle, "bundle", SignatureFragmentArgs::class.java, "mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            // Fails with UnsupportedOperationException before reading when FlowMode is neither
            // Parcelable nor Serializable, which is what makes the cast below usable.
            if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(FlowMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A stored value of another type fails this cast with ClassCastException instead of
            // the argument errors.
            val mode = bundle["mode"] as FlowMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")

            return SignatureFragmentArgs(mode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignatureFragmentArgs) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal args always share a hash because both methods use only mode.
        return mode.hashCode()
    }

    override fun toString(): String {
        return "MsignatureFragmentArgs(mode=$mode)"
    }
}
