/*
 * Holds the registrationId argument for the verification type selection screen; fromBundle
 * rebuilds it from a Bundle, and two instances compare by that one int.
 */
package verification

import android.os.Bundle
import app.enablebiometric.NavArgsHelper
import androidx.navigation.NavArgs

class VerificationTypeSelectionArgs(
    val registrationId: Int
) : NavArgs {
    companion object  {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationTypeSelectionArgs {
            // registrationId has no default value, so when the helper reports it absent, this
            // throws IllegalArgumentException instead of reading a silent 0.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", VerificationTypeSelectionArgs::class.java, "registrationId")) {
                throw IllegalArgumentException("Required argument \"registrationId\" is missing and does not have an android:defaultValue")
            } else {
                // Bundle.getInt returns 0 if the value stored under the key is not an int.
                val registrationId = bundle.getInt("registrationId")
                return VerificationTypeSelectionArgs(registrationId)
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VerificationTypeSelectionArgs) {
            return false
        } else {
            return this.registrationId == other.registrationId
        }
    }
    override fun hashCode(): Int {
        return this.registrationId.hashCode()
    }
    override fun toString(): String {
        return "VerificationTypeSelectionFragmentArgs(registrationId=${this.registrationId})"
    }
}
