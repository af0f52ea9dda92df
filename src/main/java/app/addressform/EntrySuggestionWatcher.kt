/*
 * Forwards each value change from an edit field to the change handler, tagged with the entry's
 * field key; the entry's Boolean value is not read here.
 */
package app.addressform

import app.base.BaseFragment
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import mainmenu.personaldata.FieldValueChangedHandler

class EntrySuggestionWatcher(
    fragment: BaseFragment<*, *>,
    private val onSubmit: FieldValueChangedHandler,
    private val entry: Map.Entry<PersonalDataField, @JvmSuppressWildcards Boolean>,
) : AppEditText.AppEditTextListener(fragment) {
    override fun onValueChanged(text: String, visibleToUser: Boolean) {
        onSubmit(entry.key, text, visibleToUser)
    }
}
