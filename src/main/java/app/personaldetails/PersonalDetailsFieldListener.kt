/*
 * Edit-text listener for one personal data field: it forwards value changes to the fragment's view
 * model and gives the attached AppEditText to the holder.
 */
package app.personaldetails

import app.base.BaseFragment
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

class PersonalDetailsFieldListener(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, Boolean>,
    val holder: BaseFragment<*, *>,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onValueChanged(text: String, programmatically: Boolean) {
        val viewModel = fragment.viewModel
        val field = entry.key
        // Only the entry's key is used; its Boolean value is ignored.
        viewModel.onFieldChanged(field, text, programmatically)
    }

    override fun onEditTextAttached(editText: AppEditText?) {
        // A null attach keeps the holder's earlier editText.
        if (editText != null) {
            holder.editText = editText
        }
    }
}
