package app.accountsettings.actions

import android.view.View
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import app.forgotusername.ResendCountdownTimer

/**
 * Click handler for the account settings button (type 0) and for the
 * state button in the forgot username screen (any other type).
 */
class ButtonClickHandler(private val context: Any, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Type 0 requires an AccountSettingsButton context; a null onClick makes the click
                // do nothing.
                val ctx = context as AccountSettingsButton
                ctx.onClick?.invoke()
            }
            else -> {
                // Any non-zero type assumes a ForgotUsernameFragment context, or this cast throws
                // ClassCastException.
                val fragment = context as ForgotUsernameFragment
                fragment.viewModel.sendForgotUsernameEmail()
                fragment.services
                // The clicked view must be a StateButton, or this cast throws.
                val button = view as StateButton
                button.setState(StateButton.State.DISABLED)
                // Keeps the button disabled until the countdown ends
                ResendCountdownTimer(button).start()
            }
        }
    }
}
