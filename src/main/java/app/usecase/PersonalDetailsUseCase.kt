/*
 * Builds the form's starting values from the user record that fetchCurrencies() returns. Each
 * field maps to its current value paired with whether it may be edited. Editability is taken from
 * the record only when factoryCreate is true; otherwise every field is read-only. A null middle
 * name or gender gives a null value and is never editable.
 */
package app.usecase

import auth.PersonalDataField
import app.domain.MainApi
import app.model.BankItem
import java.time.LocalDate
import java.time.ZoneId

class PersonalDetailsUseCase(
    private val userRepository: MainApi,
    private val provincesUseCase: ProvinceUseCase,
) {

    suspend fun buildPersonalDetailsMap(
        factoryCreate: Boolean,
    ): Map<PersonalDataField, Pair<Any?, Boolean>> {
        val personalInfo = userRepository.fetchCurrencies()
        // The state code is matched against province names. If no province matches, the Province
        // entry gets a null value.
        val province = findProvince(personalInfo.state.value)

        val gender = personalInfo.gender

        // LocalDate.parse throws on a dob that is not yyyy-MM-dd, which fails the whole map. For
        // example, "1990-05-01" becomes midnight of that day in the device's time zone.
        return mapOf(
            PersonalDataField.FirstName to (personalInfo.firstName.value to if (factoryCreate) personalInfo.firstName.canEdit else false),
            PersonalDataField.MiddleName to (personalInfo.middleName?.value to if (factoryCreate) personalInfo.middleName?.canEdit == true else false),
            PersonalDataField.LastName to (personalInfo.lastName.value to if (factoryCreate) personalInfo.lastName.canEdit else false),
            // The form holds the birth date as a date (the server's yyyy-MM-dd, as the update sends it).
            PersonalDataField.DateOfBirth to (LocalDate.parse(personalInfo.dob.value).atStartOfDay(ZoneId.systemDefault()) to if (factoryCreate) personalInfo.dob.canEdit else false),
            PersonalDataField.SsnFull to (personalInfo.socialSecurityNumber.value to if (factoryCreate) personalInfo.socialSecurityNumber.canEdit else false),
            PersonalDataField.AddressLine to (personalInfo.address.value to if (factoryCreate) personalInfo.address.canEdit else false),
            PersonalDataField.City to (personalInfo.city.value to if (factoryCreate) personalInfo.city.canEdit else false),
            PersonalDataField.ZipCode to (personalInfo.postalCode.value to if (factoryCreate) personalInfo.postalCode.canEdit else false),
            PersonalDataField.Province to (province to if (factoryCreate) personalInfo.state.canEdit else false),
            PersonalDataField.Phone to (personalInfo.phoneNumber.value to if (factoryCreate) personalInfo.phoneNumber.canEdit else false),
            PersonalDataField.Gender to (gender?.value to if (gender != null && factoryCreate) gender.canEdit else false),
        )
    }

    private suspend fun findProvince(code: String): BankItem? =
        provincesUseCase.provinceRepository.setFlag(false).find { it.name == code }
}
