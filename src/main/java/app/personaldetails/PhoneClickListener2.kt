package app.personaldetails

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Validates and saves the phone section, as PhoneClickListener does. */
class PhoneClickListener2(val fragment: PersonalDetailsFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clicked view is ignored; any click saves the Phone section.
        fragment.viewModel.saveSection(PersonalDetailsFragment.PersonalDetailsSection.Phone)
    }
}
