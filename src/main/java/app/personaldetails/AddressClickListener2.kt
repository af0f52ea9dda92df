/*
 * Click callback that ignores the clicked view and asks the personal details view model to save
 * the Address section.
 */
package app.personaldetails

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Opens the address section for editing. */
class AddressClickListener2(val fragment: PersonalDetailsFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.saveSection(PersonalDetailsFragment.PersonalDetailsSection.Address)
    }
}
