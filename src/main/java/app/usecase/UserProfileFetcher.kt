/*
 * Fetches PersonalDetails through fetchLimitsSummary and maps eighteen nullable detail entries to
 * PersonalDataField keys. Each key maps to a pair of the entry's value and its canEdit flag. When
 * the entry itself is null, the key maps to null and stays in the map.
 */
package app.usecase

import app.account2.PersonalDetails
import app.domain.MainApi
import auth.PersonalDataField

class UserProfileFetcher(private val userRepository: MainApi) {

    /**
     * Each key is always present, so callers need to tell a null value (entry absent) apart from a
     * pair. For example, a null playerCity gives City to null, while a playerCity whose canEdit is
     * false gives City to (value, false).
     */
    suspend fun loadProfileFields(): Map<PersonalDataField, Pair<Any, Boolean>?> {
        val details: PersonalDetails = userRepository.fetchLimitsSummary()
        // mapOf keeps the last value for a repeated key, so every field must appear only once
        // here.
        val mapped = mapOf(
            PersonalDataField.Login to details.playerLogin?.let { it.value to it.canEdit },
            PersonalDataField.FirstName to details.playerFirstName?.let { it.value to it.canEdit },
            PersonalDataField.MiddleName to details.playerMiddleName?.let { it.value to it.canEdit },
            PersonalDataField.LastName to details.playerLastName?.let { it.value to it.canEdit },
            PersonalDataField.Language to details.playerLanguage?.let { it.value to it.canEdit },
            PersonalDataField.DateOfBirth to details.playerDob?.let { it.value to it.canEdit },
            PersonalDataField.SsnFull to details.playerSocialSecurityNumber?.let { it.value to it.canEdit },
            PersonalDataField.AddressLine to details.playerAddress?.let { it.value to it.canEdit },
            PersonalDataField.City to details.playerCity?.let { it.value to it.canEdit },
            PersonalDataField.ZipCode to details.playerPostalCode?.let { it.value to it.canEdit },
            PersonalDataField.BankAccount to details.playerBankAccount?.let { it.value to it.canEdit },
            PersonalDataField.Phone to details.playerPhoneNumber?.let { it.value to it.canEdit },
            PersonalDataField.Gender to details.playerGender?.let { it.value to it.canEdit },
            PersonalDataField.SecondLastName to details.playerSecondLastName?.let { it.value to it.canEdit },
            PersonalDataField.Country to details.playerCountryName?.let { it.value to it.canEdit },
            PersonalDataField.PlayerState to details.playerState?.let { it.value to it.canEdit },
            PersonalDataField.PlaceOfBirth to details.playerPlaceOfBirthCountry?.let { it.value to it.canEdit },
            PersonalDataField.Email to details.playerEmail?.let { it.value to it.canEdit },
        )
        // The map is returned as built, with no filtering of null values.
        return mapped
    }
}
