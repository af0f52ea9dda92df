/*
 * Serves as a one-argument item-click callback chosen by kind. Kind 0 ignores the clicked View and
 * opens notification settings on a CommunicationsFragment. Other kinds take a
 * SelectionAdapter.ListItem that wraps a Gender and apply it to a PersonalDataFragment form.
 */
package app.ui.callbacks

import android.view.View
import app.account2.Gender
import app.base.BaseFragment
import app.selection.SelectionAdapter
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsFragment
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class ItemClickHandler(
    val owner: BaseFragment<*, *>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // The clicked view itself is not used.
                item as View
                (owner as CommunicationsFragment)
                    .viewModel
                    .onNotificationSettingsClicked()
            }

            else -> {
                val entry = (item as SelectionAdapter.ListItem<*>)
                val viewModel = (owner as PersonalDataFragment).viewModel
                val gender = entry.item as Gender
                val helper = viewModel.personalFormViewModelHelper
                val field = PersonalDataField.Gender
                // LiveData.setValue must run on the main thread, which a click callback normally
                // does. The update list carries exactly one pair, Gender to the chosen value, and
                // it is published before the helper stores the value.
                helper.fieldUpdatesLiveData.setValue(listOf(field to gender))
                helper.value(field, gender, true)
            }
        }
    }
}
