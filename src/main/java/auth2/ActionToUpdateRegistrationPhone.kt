/*
 * Navigation action that passes one registration id, defaulting to 0, to the
 * update-registration-phone destination. The id is the only state, so it drives the bundle,
 * equality and hashing.
 */
package auth2

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToUpdateRegistrationPhone(
    val registrationId: Int = 0
) : NavDirections {

    private val actionIdValue: Int = 2131363578

    override val actionId: Int get() {
        return actionIdValue
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The id is stored as an int under registrationId, the key that
        // UpdateRegistrationPhoneArgs.fromBundle reads back.
        bundle.putInt("registrationId", this.registrationId)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToUpdateRegistrationPhone) return false
        if (registrationId != other.registrationId) return false
        return true
    }

    override fun hashCode(): Int {
        return registrationId.hashCode()
    }

    override fun toString(): String {
        return "ToUpdateRegistrationPhoneFragment(registrationId=$registrationId)"
    }
}
