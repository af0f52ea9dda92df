/*
 * Forwards each text change to the view model's onFieldChanged under the entry's field key, and
 * when a view is attached it stores the AppEditText on the holder fragment for later access.
 */
package app.personaldetails

import auth.PersonalDataField
import app.base.BaseFragment
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

class FieldWithViewTextListener(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, Boolean>,
    val holder: BaseFragment<*, *>
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, fromUser: Boolean) {
        fragment.viewModel.onFieldChanged(entry.key, text, fromUser)
    }

    /**
     * Replaces any editText the holder already held with this one.
     */
    override fun attachView(editText: AppEditText) {
        holder.editText = editText
    }
}
