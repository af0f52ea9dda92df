package com.pelvevan.app.screens.mainmenu.main.personaldata

import app.account2.Gender
import app.model.BankItem
import auth.PersonalDataField
import java.time.ZonedDateTime

/**
 * Reads every form field, submits them through updatePersonalInfoUseCase.login, and then signals
 * Saved.
 */
internal suspend fun PersonalDataViewModel.savePersonalData() {
    // The three name fields use requireFieldValue. All other fields use resolveFieldValue.
    val firstName = personalFormViewModelHelper.requireFieldValue<String>(PersonalDataField.FirstName)
    val lastName = personalFormViewModelHelper.requireFieldValue<String>(PersonalDataField.LastName)
    val middleName = personalFormViewModelHelper.requireFieldValue<String>(PersonalDataField.MiddleName)
    val dateOfBirth = personalFormViewModelHelper.resolveFieldValue<ZonedDateTime>(PersonalDataField.DateOfBirth)
    val addressLine = personalFormViewModelHelper.resolveFieldValue<String>(PersonalDataField.AddressLine)
    val city = personalFormViewModelHelper.resolveFieldValue<String>(PersonalDataField.City)
    val zipCode = personalFormViewModelHelper.resolveFieldValue<String>(PersonalDataField.ZipCode)
    val province = personalFormViewModelHelper.resolveFieldValue<BankItem>(PersonalDataField.Province)
    val phone = personalFormViewModelHelper.resolveFieldValue<String>(PersonalDataField.Phone)
    val identityNumber = personalFormViewModelHelper.resolveFieldValue<String>(PersonalDataField.SsnFull)
    val gender = personalFormViewModelHelper.resolveFieldValue<Gender>(PersonalDataField.Gender)
    // Arguments are passed by name, so their order here need not match the parameter order.
    updatePersonalInfoUseCase.login(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        addressLine = addressLine,
        city = city,
        zipCode = zipCode,
        province = province,
        phone = phone,
        identityNumber = identityNumber,
        gender = gender,
        middleName = middleName,
    )
    // Reached only if login returns normally. If any earlier call throws, no Saved event is
    // posted.
    saveEvents.value = PersonalDataViewModel.PersonalDataEvent.Saved
}
