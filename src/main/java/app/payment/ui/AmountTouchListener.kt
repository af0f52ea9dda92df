/*
 * Passes each touch on to the amount input, then moves the cursor to the end of its text.
 */
package app.payment.ui

import android.view.MotionEvent
import android.view.View
import app.ui.binding.EnterAmountBinding
import com.pelvevan.app.common.views.EnterAmountView

internal class AmountTouchListener(
    private val binding: EnterAmountBinding,
    private val view: EnterAmountView,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        with(binding.amountInput) {
            onTouchEvent(event)
            setSelection(text?.length ?: 0)
        }
        // Returning true consumes the event, so the touched view's own handling does not run.
        return true
    }
}
