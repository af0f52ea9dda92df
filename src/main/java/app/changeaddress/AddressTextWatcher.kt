/*
 * Forwards each text change of one AppEditText, with its validity flag, to onFieldChanged under
 * the entry's field key. Unlike AddressFieldWatcher, it keeps no reference to the attached view.
 */
package app.changeaddress

import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment

class AddressTextWatcher(
    private val outer: ChangeAddressFragment,
    private val entry: Map.Entry<PersonalDataField, Boolean>
) : AppEditText.AppEditTextListener(outer) {

    override fun onTextChanged(value: String, valid: Boolean) {
        outer.viewModel.onFieldChanged(entry.key, value, valid)
    }
}
