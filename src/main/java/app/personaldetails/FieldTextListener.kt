/*
 * Forwards each text change of one personal-data edit field to the view model's onFieldChanged,
 * tagged with the entry's field key and whether the user made the change.
 */
package app.personaldetails

import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

class FieldTextListener(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, Boolean>
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, fromUser: Boolean) {
        fragment.viewModel.onFieldChanged(entry.key, text, fromUser)
    }
}
