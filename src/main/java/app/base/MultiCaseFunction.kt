/*
 * Single function object that dispatches on caseIndex, casting the target and the argument to the
 * types each case needs.
 */
package app.base

import android.view.View
import app.pin.PinActions
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterSelectionFragment

class MultiCaseFunction(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int

) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Index 0 shows a Throwable in the activity's error dialog, index 1 passes a String to
        // PinActions.showError, and every other index clears the register data and posts
        // SkipEvent.
        when (caseIndex) {
            0 -> {
                val activity = target as BaseBindingActivity<*, *>
                val error = p1 as Throwable
                activity.showErrorDialog(error)
            }
            1 -> {
                val pinActions = target as PinActions
                val value = p1 as String
                pinActions.showError(value)
            }
            else -> {
                // The argument is only cast to View and not used; any other type throws
                // ClassCastException.
                p1 as View
                val fragment = target as RegisterSelectionFragment
                val vm = fragment.getViewModel()
                vm.registerDataBundle.clear()
                vm.events.setValue(MultiSelectRegisterViewModel.Event.SkipEvent)
            }
        }
    }
}
