/*
 * Callback bound to a fragment and a kind. Kind 0 asks the main menu view model to route to the
 * deposit screen and ignores the argument. Any other kind shows or hides the job detailed
 * description picker, using GONE when hidden.
 */
package app.compose

import android.view.View
import app.base.BaseFragment
import app.ui.binding.ScrollFormBinding3
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment

class MainMenuRefreshHandler(
    private val fragment: BaseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            (this.fragment as MainMenuMainFragment).viewModel.routeToDeposit()
            Unit
        }
        else -> {
            val visible = argument as Boolean
            val picker: View = ((this.fragment as JobInfoFragment).binding as ScrollFormBinding3).jobDetailedDescriptionPicker
            picker.visibility = if (visible) View.VISIBLE else View.GONE
            Unit
        }
    }
}
