package app.ui.lambdas

import app.selection.SelectionAdapter
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

/** The personal data form's province picker: the picked province is shown and set. */
class ProvinceSelectedHandler(private val fragment: PersonalDataFragment, private val kind: Int) :
    (SelectionAdapter.ListItem<Any?>) -> Unit {
    override fun invoke(p1: SelectionAdapter.ListItem<Any?>) {
        val helper = fragment.viewModel.personalFormViewModelHelper
        helper.fieldUpdatesLiveData.setValue(listOf(PersonalDataField.Province to p1.item))
        helper.value(PersonalDataField.Province, p1.item, true)
    }
}
