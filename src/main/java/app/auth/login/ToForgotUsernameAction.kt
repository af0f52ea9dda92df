/*
 * A navigation direction to forgot-username with an optional email. The "email" key is always
 * written, and it holds null when no email is given.
 */
package app.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

data class ToForgotUsernameAction(val email: String? = null) : NavDirections {
    override val actionId: Int
        get() = R.id.to_forgot_username
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("email", email)
        }

    override fun toString(): String = "ToForgotUsername(email=$email)"
}
