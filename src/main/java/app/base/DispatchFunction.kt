/*
 * One-argument function whose behavior is picked by caseIndex. Case 0 casts the target to
 * BaseBindingActivity and the argument to Boolean to toggle loading. Any other index treats the
 * argument as a clicked View, empties the RegisterSelectionFragment view model's register data and
 * posts CancelEvent.
 */
package app.base

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterSelectionFragment

class DispatchFunction(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = target as BaseBindingActivity<*, *>
                val visible = p1 as Boolean
                activity.setLoadingVisible(visible)
            }
            else -> {
                p1 as View
                val fragment = target as RegisterSelectionFragment
                val vm = fragment.viewModel
                vm.registerDataBundle.clear()
                vm.events.setValue(MultiSelectRegisterViewModel.Event.CancelEvent)
            }
        }
    }
}
