/*
 * Turns the active address-field types into the personal-data form fields to show, in input order.
 * Dob and DateOfBirth both map to the DateOfBirth field, and Address and AddressLine both map to
 * the AddressLine field. The full SSN field is dropped while editing if the repository reports
 * online.
 */
package app.usecase

import auth.PersonalDataField
import app.domain.MainApi
import app.itemlist.AddressFieldType

class PersonalDetailsFieldMapper(private val userRepository: MainApi) {
    fun toFormFields(
        activePersonalDetailsFields: List<AddressFieldType>,
        isEditing: Boolean
    ): ArrayList<PersonalDataField> {
        // Duplicates are kept, so input with both Dob and DateOfBirth yields DateOfBirth twice.
        // The when has no else branch, so a new AddressFieldType stops this compiling until it is
        // mapped.
        return activePersonalDetailsFields.mapNotNullTo(ArrayList<PersonalDataField>()) { type ->
            when (type) {
                AddressFieldType.FirstName -> PersonalDataField.FirstName
                AddressFieldType.MiddleName -> PersonalDataField.MiddleName
                AddressFieldType.LastName -> PersonalDataField.LastName
                AddressFieldType.Dob, AddressFieldType.DateOfBirth -> PersonalDataField.DateOfBirth
                AddressFieldType.SsnFull4 -> PersonalDataField.SsnLast4
                AddressFieldType.SsnFull -> {
                    // Returning null drops the field. For example, editing while isOnline() is
                    // true gives no SsnFull entry.
                    if (isEditing && userRepository.isOnline()) {
                        null
                    } else {
                        PersonalDataField.SsnFull
                    }
                }

                AddressFieldType.Address, AddressFieldType.AddressLine -> PersonalDataField.AddressLine
                AddressFieldType.Country -> PersonalDataField.Country
                AddressFieldType.City -> PersonalDataField.City
                AddressFieldType.Zip -> PersonalDataField.ZipCode
                AddressFieldType.State -> PersonalDataField.Province
                AddressFieldType.Phone -> PersonalDataField.Phone
                AddressFieldType.Gender -> PersonalDataField.Gender
                AddressFieldType.Language -> PersonalDataField.Language
                AddressFieldType.BankAccountUS -> PersonalDataField.BankAccount
            }
        }
    }
}
