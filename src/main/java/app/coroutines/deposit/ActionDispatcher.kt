/*
 * Dispatches on a kind code fixed at construction. Kind 0 applies a DepositTextStyleSpan around
 * the target string in the SpannableStringBuilder argument, and any other kind posts Close on a
 * SmartidFragment's navigation events.
 */
package app.coroutines.deposit

import android.text.SpannableStringBuilder
import app.ui2.setSpanAround
import com.pelvevan.app.screens.auth.multiselect.login.SmartIdViewModel
import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment

class ActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Both the target and the argument are cast to the types the kind expects, so a mismatched
        // pairing throws ClassCastException.
        when (kind) {
            0 -> (p1 as SpannableStringBuilder).setSpanAround(DepositTextStyleSpan(0), target as String)
            else -> (target as SmartidFragment).viewModel.navigationEvents.post(SmartIdViewModel.NavigationEvent.Close)
        }
    }
}
