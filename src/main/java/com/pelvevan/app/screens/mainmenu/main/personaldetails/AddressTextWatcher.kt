/*
 * Forwards each text change from the address input to the view model as an Address section value;
 * the isChanged flag is ignored.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import com.pelvevan.app.common.views.AppEditText

class AddressTextWatcher(private val fragment: PersonalDetailsFragment) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, isChanged: Boolean) {
        fragment.viewModel.onSectionValueChanged(PersonalDetailsFragment.PersonalDetailsSection.Address, text)
    }
}
