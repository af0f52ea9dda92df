/*
 * Copies the personal-data map into the confirmation texts each time the fragment sees a new map;
 * fields are matched by key, not by view name, so for example LastName goes to fourthText.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import auth.PersonalDataField

internal class RegisterConfirmationDataBinder(
    private val receiver: RegisterConfirmationFragment,
) : Function1<Map<PersonalDataField, Any?>, Unit> {

    /**
     * An absent key or a null value clears that text.
     */
    override fun invoke(map: Map<PersonalDataField, Any?>) {
        receiver.binding.fourthText.text = map[PersonalDataField.LastName]?.toString()
        receiver.binding.thirdText.text = map[PersonalDataField.FirstName]?.toString()
        receiver.binding.titleText.text = map[PersonalDataField.Country]?.toString()
        receiver.binding.sixthText.text = map[PersonalDataField.Phone]?.toString()
        receiver.binding.firstText.text = map[PersonalDataField.DateOfBirth]?.toString()
        receiver.binding.fifthText.text = map[PersonalDataField.SsnFull]?.toString()
    }
}
