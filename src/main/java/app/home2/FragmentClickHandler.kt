/*
 * Click callback that dispatches on fragmentIndex. Index 0 casts the argument to FilterOption and
 * emits it into the HomeFragment view model's categoryFlow. Any other index posts Close to the
 * ForgotPasswordFragment view model's events.
 */
package app.home2

import android.view.View
import androidx.fragment.app.Fragment
import app.base.launchWithCallbacks
import app.casino.games.FilterOption
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel

class FragmentClickHandler(val fragment: Fragment, val fragmentIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (fragmentIndex) {
            0 -> {
                val filterOption = p1 as FilterOption
                with(this.fragment as HomeFragment) {
                    val vm = viewModel

                    // emit is a suspending call, so it runs inside the coroutine started by
                    // launchWithCallbacks.
                    vm.launchWithCallbacks {
                        vm.categoryFlow.emit(filterOption)
                    }
                }
            }

            else -> {
                // The cast throws ClassCastException if the argument is not a View.
                val view = p1 as View
                with(this.fragment as ForgotPasswordFragment) {
                    val vm = viewModel
                    vm.events.postValue(ForgotPasswordViewModel.ForgotPasswordEvent.Close)
                }
            }
        }
    }
}
