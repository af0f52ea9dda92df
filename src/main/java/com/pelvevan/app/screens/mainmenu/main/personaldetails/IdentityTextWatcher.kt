/*
 * Forwards each text change from the identity input to the view model as an Identity section
 * value; the isChanged flag is ignored.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import com.pelvevan.app.common.views.AppEditText

class IdentityTextWatcher(private val fragment: PersonalDetailsFragment) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, isChanged: Boolean) {
        fragment.viewModel.onSectionValueChanged(PersonalDetailsFragment.PersonalDetailsSection.Identity, text)
    }
}
