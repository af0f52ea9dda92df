package app.personaldetails

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Opens the phone section for editing. */
class PhoneClickListener2(val fragment: PersonalDetailsFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clicked view is ignored; any click opens the Phone section.
        fragment.viewModel.saveSection(PersonalDetailsFragment.PersonalDetailsSection.Phone)
    }
}
