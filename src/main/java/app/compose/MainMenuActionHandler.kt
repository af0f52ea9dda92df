/*
 * Runs one of two callbacks chosen by an integer kind, casting its two untyped captured values to
 * the types that kind needs. Kind 0 turns an account outcome into a main menu view model event.
 * Any other kind attaches a global layout listener to a view and returns a disposable that holds
 * both the view and the listener.
 */
package app.compose

import V.v0_2
import android.view.View
import app.model.Outcome
import app.ui2.LayoutChangeListener
import app.ui2.LayoutListenerDisposable
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

class MainMenuActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Both branches ignore the argument. A kind that does not match its captured types fails with
     * a ClassCastException.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = (this.first as MainMenuMainFragment).viewModel
            // Only statuses that need an action from the user open a screen
            when (this.second as Outcome) {
                Outcome.Completed -> Unit
                Outcome.ActionRequired.Verification -> viewModel._events.j(MainMenuViewModel.Event.OpenVerification)
                Outcome.Restricted.Blocked -> Unit
                Outcome.ActionRequired.Documents -> viewModel._events.j(MainMenuViewModel.Event.OpenDocuments)
                Outcome.ActionRequired.Limits -> viewModel._events.j(MainMenuViewModel.Event.OpenLimits)
                Outcome.ActionRequired.Deposit -> viewModel._events.j(MainMenuViewModel.Event.OpenDeposit)
                Outcome.ActionRequired.InReview -> Unit
            }
        }
        else -> {
            val view = this.first as View
            val listener = LayoutChangeListener(view, this.second as v0_2<Boolean>)
            // The listener is registered before the disposable is built, so it is already active
            // when invoke returns.
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            LayoutListenerDisposable(view, listener)
        }
    }
}
