/*
 * The same registrationId argument as ToVerificationAction, but aimed at the to_verification_flow
 * action id, with its own toString name.
 */
package app.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ToVerificationFlowAction(val registrationId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.to_verification_flow
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("registrationId", registrationId)
        }

    override fun toString(): String = "ToVerificationFlow(registrationId=$registrationId)"
}
