/*
 * Forwards each text change from the phone input to the view model as a Phone section value; the
 * isChanged flag is ignored.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import com.pelvevan.app.common.views.AppEditText

class PhoneTextWatcher(private val fragment: PersonalDetailsFragment) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, isChanged: Boolean) {
        fragment.viewModel.onSectionValueChanged(PersonalDetailsFragment.PersonalDetailsSection.Phone, text)
    }
}
