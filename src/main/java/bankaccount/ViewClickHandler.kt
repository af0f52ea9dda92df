/*
 * Routes a view click to one of two fragments, chosen by an integer action code.
 */
package bankaccount

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterSelectionFragment
import com.pelvevan.app.screens.mainmenu.main.bankaccount.AddBankAccountFragment

class ViewClickHandler(val target: BaseFragment<*, *>, val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(action) {
            // Action 0 requires an AddBankAccountFragment target. Any other target type throws
            // ClassCastException here.
            0 -> {(target as AddBankAccountFragment).viewModel.submit()}
            else -> {
                // Every other code casts to RegisterSelectionFragment. The collected registration
                // data is cleared before the previous-step event is posted.
                val vm = (target as RegisterSelectionFragment).viewModel
                vm.registerDataBundle.clear()
                vm.events.value = MultiSelectRegisterViewModel.Event.PreviousEvent
                }
        }
    }
}
