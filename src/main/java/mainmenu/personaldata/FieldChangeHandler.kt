/*
 * Reacts to a chosen form field by publishing what its picker needs to the form helper's live
 * data: the province list with the current selection, a date pair for date of birth, or every
 * Gender value with the current one.
 */
package mainmenu.personaldata

import app.account2.Gender
import app.model.BankItem
import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import java.time.ZonedDateTime

class FieldChangeHandler(
    private val viewModel: PersonalDataViewModel
) : (PersonalDataField, Any?) -> Unit {
    override fun invoke(field: PersonalDataField, value: Any?) {
        val formHelper = viewModel.personalFormViewModelHelper
        when(field) {
            PersonalDataField.Province -> formHelper.provinceSelectionLiveData.value = Pair(formHelper.provinces, value as? BankItem)
            PersonalDataField.DateOfBirth -> {
                // The cutoff is now minus minimumAge years, minus one more day; with minimumAge 18
                // it falls 18 years and one day before today.
                val min = ZonedDateTime.now().minusYears(formHelper.personalDetailsConfig.minimumAge.toLong()).minusDays(1)
                // A value that is null or not a ZonedDateTime falls back to the cutoff, so both
                // halves of the pair are then equal.
                formHelper.dateRangeLiveData.value = Pair(value as?  ZonedDateTime ?: min, min)
            }
            PersonalDataField.Gender ->
                formHelper.countrySelectionLiveData.value =
                    Pair(enumValues<Gender>().toList(), value as? Gender)
            else -> {}
        }
    }
}
