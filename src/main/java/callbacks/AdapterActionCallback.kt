package callbacks

import app.addressform.PersonalDataAdapter
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

/**
 * The personal data form's address suggestion list: a tapped suggestion is looked up and fills the
 * address fields; the loading row does nothing.
 */
class AdapterActionCallback(private val fragment: PersonalDataFragment, private val kind: Int) :
    (PersonalDataAdapter.AddressListItem) -> Unit {
    override fun invoke(p1: PersonalDataAdapter.AddressListItem) {
        if (p1 !is PersonalDataAdapter.AddressListItem.AddressSuggestionItem) return
        val viewModel = fragment.viewModel
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility, viewModel::showErrorDialog) {
            viewModel.personalFormViewModelHelper.applyAddressLookup(p1.address)
        }
    }
}
