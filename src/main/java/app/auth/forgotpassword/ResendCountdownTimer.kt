/*
 * Counts down 15 seconds in one-second ticks on a resend button, writing the remaining seconds
 * into its label and enabling the button again at the end.
 */
package app.auth.forgotpassword

import android.os.CountDownTimer
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment

class ResendCountdownTimer(val button: StateButton, val fragment: ForgotPasswordFragment) : CountDownTimer(15000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 14,600 ms remaining shows "14 SEC".
        button.label = "${millisUntilFinished / 1000} SEC"
    }

    override fun onFinish() {
        // Enables the button only while the fragment is still attached.
        if (fragment.isAdded) {
            button.state = StateButton.State.ENABLED
        }
    }
}
