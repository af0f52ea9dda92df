package app.ui.lambdas

import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import java.time.ZonedDateTime

/** The personal data form's date picker: the picked date becomes the date of birth, shown and checked. */
class ReloadAction(private val fragment: PersonalDataFragment, private val kind: Int) : (ZonedDateTime) -> Unit {
    override fun invoke(p1: ZonedDateTime) {
        val helper = fragment.viewModel.personalFormViewModelHelper
        helper.fieldUpdatesLiveData.setValue(listOf(PersonalDataField.DateOfBirth to p1))
        helper.value(PersonalDataField.DateOfBirth, p1, true)
    }
}
