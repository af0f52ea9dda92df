/*
 * Click listener used by two screens, chosen by kind: kind 0 makes the personal details view model
 * emit a Close event, and any other kind shows a contact us bottom sheet through the activity of a
 * KBA question fragment.
 */
package app.personaldetails

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import ui.contactus.ContactUsBottomSheet

/** Closes the personal details screen (kind 0) or opens the contact us sheet. */
class ClickHandler2(
    val host: BaseFragment<*, *>,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // host is cast to the fragment type that the kind expects, so a mismatched pair throws
        // ClassCastException on click.
        when (this.kind) {
            0 -> (host as PersonalDetailsFragment).viewModel._personalDetailsEvent.setValue(PersonalDetailsViewModel.PersonalDetailsEvent.Close)
            else -> ContactUsBottomSheet().show((host as KbaQuestionFragment).requireActivity().supportFragmentManager, "ContactUsBottomSheet")
        }
    }
}
