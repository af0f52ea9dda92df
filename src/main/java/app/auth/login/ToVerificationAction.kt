/*
 * A navigation direction to the verification destination that carries a required Int
 * registrationId. Unlike the email directions, it has no default, so callers must always supply
 * one.
 */
package app.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ToVerificationAction(val registrationId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.to_verification
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("registrationId", registrationId)
        }

    override fun toString(): String = "ToVerification(registrationId=$registrationId)"
}
