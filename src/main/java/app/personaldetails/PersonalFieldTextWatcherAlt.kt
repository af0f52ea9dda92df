/*
 * Forwards each text change of one field, together with its focus flag, to onFieldChanged under
 * the entry's key, and records the last focused AppEditText on owner.
 */
package app.personaldetails

import app.base.BaseFragment
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Passes a personal details field's text to the view model; same logic as [PersonalFieldTextWatcher]. */
class PersonalFieldTextWatcherAlt(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, Boolean>,
    val owner: BaseFragment<*, *>,
) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, isFocused: Boolean) {
        fragment.viewModel.onFieldChanged(entry.key, text, isFocused)
    }

    /**
     * owner may be a different fragment from fragment, and each focus replaces the edit text
     * stored there earlier.
     */
    override fun onEditTextFocused(editText: AppEditText) {
        owner.editText = editText
    }
}
