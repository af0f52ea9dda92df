/*
 * Wraps the one required navigation argument of the set-new-password screen and rebuilds it from a
 * Bundle; equality, hashing and the printed form depend only on that argument, so two instances
 * built from equal values compare equal.
 */
package passwordreset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import java.io.Serializable

/**
 * Navigation arguments of the set-new-password screen, holding the required
 * `setNewPasswordArgs` value.
 */
class SetNewPasswordFragmentArgs(
    @JvmField val args: SetNewPasswordArgs
) : NavArgs {

    companion object {
        /**
         * Reads the required `setNewPasswordArgs` value from [bundle].
         *
         * @throws IllegalArgumentException when the argument is missing or null
         * @throws UnsupportedOperationException when the argument type is neither
         * Parcelable nor Serializable
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
            val newPasswordArgs: SetNewPasswordArgs
            // Setting the class loader first lets the bundle unpack the app's own argument class
            // when it is read back.
            bundle.setClassLoader(SetNewPasswordFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("setNewPasswordArgs")) {
                // The type check only decides which error is thrown: a present key of a Parcelable
                // or Serializable type is read, and a stored null is rejected.
                if (Parcelable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SetNewPasswordArgs::class.java)
                ) {
                    newPasswordArgs = bundle.get("setNewPasswordArgs") as SetNewPasswordArgs?
                        ?: throw IllegalArgumentException("Argument \"setNewPasswordArgs\" is marked as non-null but was passed a null value.")
                    return SetNewPasswordFragmentArgs(newPasswordArgs)
                } else {
                    throw UnsupportedOperationException(SetNewPasswordArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Reached only when the key is absent; no default value applies.
            throw IllegalArgumentException("Required argument \"setNewPasswordArgs\" is missing and does not have an android:defaultValue")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetNewPasswordFragmentArgs) {
            return false
        }
        // Compares by the wrapped args value only.
        return this.args == other.args
    }

    override fun hashCode(): Int {
        return this.args.hashCode()
    }

    override fun toString(): String {
        return "SetNewPasswordFragmentArgs(setNewPasswordArgs=" + this.args + ")"
    }
}
