/*
 * Listens to the AppEditText for one personal-data field of ChangeAddressFragment and forwards
 * each text change, with its validity, to the view model under the entry's key.
 */
package app.changeaddress

import app.base.BaseFragment
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment

class AddressFieldWatcher(
    private val outer: ChangeAddressFragment,
    private val entry: Map.Entry<PersonalDataField, Boolean>,
    private val editText: BaseFragment<*, *>
) : AppEditText.AppEditTextListener(outer) {

    override fun onTextChanged(value: String, valid: Boolean) {
        outer.viewModel.onFieldChanged(entry.key, value, valid)
    }

    /**
     * The explicit this is needed because the parameter shadows the stored BaseFragment, which
     * receives the attached view.
     */
    override fun onViewAttached(editText: AppEditText) {
        this.editText.editText = editText
    }
}
