/*
 * Navigation directions for the to_verificationFlow action. On every access the arguments getter
 * puts the single registrationId into a new Bundle under the key "registrationId". toString prints
 * the label ToVerificationFlow instead of the class name.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ToVerificationFlowAction(
    val registrationId: Int
) : NavDirections {

    override val arguments: Bundle
        get() {

            return Bundle().apply {

                putInt("registrationId", this@ToVerificationFlowAction.registrationId)
            }
        }

    @get:IdRes
    override val actionId: Int
        get() = R.id.to_verificationFlow

    override fun toString(): String {
        return "ToVerificationFlow(registrationId=$registrationId)"
    }
}
