/*
 * Collects the form's current values from the helper and sends them to the update use case in a
 * single login call, then posts Saved on saveEvents. As a suspend extension it runs inside a
 * coroutine, and if login throws, the Saved event is never posted.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldata

import app.account2.Gender
import app.model.BankItem
import auth.PersonalDataField
import java.time.ZonedDateTime

internal suspend fun PersonalDataViewModel.savePersonalData() {
    // The three name fields use fieldValue. All other fields use valueForField.
    val firstName = personalFormViewModelHelper.fieldValue<String>(PersonalDataField.FirstName)
    val lastName = personalFormViewModelHelper.fieldValue<String>(PersonalDataField.LastName)
    val middleName = personalFormViewModelHelper.fieldValue<String>(PersonalDataField.MiddleName)
    val dateOfBirth = personalFormViewModelHelper.valueForField<ZonedDateTime>(PersonalDataField.DateOfBirth)
    val addressLine = personalFormViewModelHelper.valueForField<String>(PersonalDataField.AddressLine)
    val city = personalFormViewModelHelper.valueForField<String>(PersonalDataField.City)
    val zipCode = personalFormViewModelHelper.valueForField<String>(PersonalDataField.ZipCode)
    val province = personalFormViewModelHelper.valueForField<BankItem>(PersonalDataField.Province)
    val phone = personalFormViewModelHelper.valueForField<String>(PersonalDataField.Phone)
    val identityNumber = personalFormViewModelHelper.valueForField<String>(PersonalDataField.SsnFull)
    val gender = personalFormViewModelHelper.valueForField<Gender>(PersonalDataField.Gender)
    // Named arguments let this call list the fields in a different order from the login
    // parameters, which is why middleName can come last.
    updatePersonalInfoUseCase.login(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        address = addressLine,
        city = city,
        zip = zipCode,
        state = province,
        phoneNumber = phone,
        ssn = identityNumber,
        gender = gender,
        middleName = middleName,
    )
    // This is reached only after login returns normally, so Saved marks a completed update call.
    saveEvents.value = PersonalDataViewModel.PersonalDataEvent.Saved
}
