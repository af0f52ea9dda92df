/*
 * Forwards each edit of one personal-data field to the change handler under that entry's field
 * key, and shows the address suggestion container only while some field is active.
 */
package app.addressform

import app.base.BaseFragment
import app.ui.binding.FormFieldsBinding
import app.ui2.ViewUtils
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import mainmenu.personaldata.FieldValueChangedHandler

class AddressSuggestionWatcher(
    fragment: BaseFragment<*, *>,
    private val onSubmit: FieldValueChangedHandler,
    private val entry: Map.Entry<PersonalDataField, @JvmSuppressWildcards Boolean>,
    private val binding: FormFieldsBinding,
) : AppEditText.AppEditTextListener(fragment) {
    override fun onValueChanged(text: String, visibleToUser: Boolean) {
        onSubmit(entry.key, text, visibleToUser)
    }

    override fun onActiveFieldChanged(editText: AppEditText?) {
        // A null editText means no field is active, so the container hides.
        ViewUtils.setVisible(binding.addressSuggestionContainer, editText != null)
    }
}
