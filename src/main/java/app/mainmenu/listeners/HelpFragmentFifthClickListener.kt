/*
 * Click callback for the help screen that puts SendEmailAction into the fragment view model's
 * events, leaving the handling to whatever observes them.
 */
package app.mainmenu.listeners

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel

class HelpFragmentFifthClickListener(
    private val fragment: HelpFragment,
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        fragment.viewModel.events.setValue(HelpViewModel.HelpAction.SendEmailAction)
    }
}
