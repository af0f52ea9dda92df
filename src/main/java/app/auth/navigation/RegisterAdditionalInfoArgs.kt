/*
 * Holds the single required mode argument for the additional info screen and rebuilds it from a
 * navigation Bundle. Equality and hashing depend only on mode.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import java.io.Serializable
import androidx.navigation.NavArgs

class RegisterAdditionalInfoArgs(
    val mode: CodeMode,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterAdditionalInfoArgs) return false
        if (mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int = mode.hashCode()

    override fun toString(): String = "RegisterAdditionalInfoFragmentArgs(mode=$mode)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterAdditionalInfoArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own CodeMode class when
            // it is read.
            bundle.classLoader = RegisterAdditionalInfoArgs::class.java.classLoader
            val __mode: CodeMode?
            if (bundle.containsKey("mode")) {
                // CodeMode must be Parcelable or Serializable; otherwise the call throws
                // UnsupportedOperationException before the value is read.
                if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeMode::class.java)
                ) {
                    __mode =
                        bundle.get("mode") as CodeMode?
                } else {
                    throw UnsupportedOperationException(CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so a constructed instance
                // always has a non-null mode.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A Bundle without a "mode" key throws, because no default value exists.
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return RegisterAdditionalInfoArgs(__mode)
        }
    }
}
