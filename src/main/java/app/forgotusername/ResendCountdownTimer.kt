/*
 * Shows whole seconds left on a button over 15 seconds, ticking once a second, then re-enables the
 * button; it runs only after start() is called.
 */
package app.forgotusername

import android.os.CountDownTimer
import com.pelvevan.app.common.views.StateButton

class ResendCountdownTimer(
    private val button: StateButton,
) : CountDownTimer(15_000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, e.g. 14_600 ms left shows "14 SEC".
        button.setLabel("${millisUntilFinished / 1000} SEC")
    }

    override fun onFinish() {
        button.setState(StateButton.State.ENABLED)
    }
}
