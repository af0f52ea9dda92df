/*
 * Holds the registration id passed to the update-registration-phone screen and rebuilds it from a
 * navigation Bundle, with 0 as the default.
 */
package auth2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper

class UpdateRegistrationPhoneArgs(
    val registrationId: Int = 0
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateRegistrationPhoneArgs) return false
        if (registrationId != other.registrationId) return false
        return true
    }

    override fun hashCode(): Int {
        return registrationId.hashCode()
    }

    override fun toString(): String {
        return "UpdateRegistrationPhoneFragmentArgs(registrationId=$registrationId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateRegistrationPhoneArgs {
            // When NavArgsHelper.hasArgument reports no registrationId entry, the id falls back to
            // 0, matching the constructor default. Otherwise getInt reads it, so a bundle written
            // by ActionToUpdateRegistrationPhone with id 7 gives back 7.
            val registrationId = if (NavArgsHelper.hasArgument(bundle, "bundle", UpdateRegistrationPhoneArgs::class.java, "registrationId")) {
                bundle.getInt("registrationId")
            } else {
                0
            }
            return UpdateRegistrationPhoneArgs(registrationId)
        }
    }
}
