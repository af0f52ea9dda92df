/*
 * Copies the form's LiveData values into the shared registerDataBundle and sends it to
 * registration. Success is reported as a NavigationEvent. Any error result is thrown, so the
 * caller's launch wrapper has to handle it. The bundle is changed before the call, so those
 * changes stay in it even when registration fails.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import auth.ConsentType
import auth.PersonalDataField
import app.account3.AppUrls
import app.ui2.requireValue
import app.usecase.RegisterUseCase

internal suspend fun RegisterViewModel.submitRegisterCoroutine() {
    registerDataBundle.email = email.requireValue()
    // The phone number is stored in the personal data as the configured prefix followed by the
    // typed text, with no separator.
    registerDataBundle.personalData[PersonalDataField.Phone] = AppUrls.phoneCodePrefix + phone.requireValue().toString()
    registerDataBundle.registrationContract = registrationContract.requireValue()

    registerDataBundle.consentData[ConsentType.Marketing] = marketingConsent.requireValue()
    registerDataBundle.consentData[ConsentType.Terms] = termsAccepted.requireValue()
    registerDataBundle.consentData[ConsentType.Partner] = partnerConsent.requireValue()

    // Each of the three result kinds is handled.
    when (val result = registerSubmitUseCase.register(registerDataBundle)) {
        RegisterUseCase.RegisterResult.Success -> {
            // postValue lets this be delivered even when the coroutine is not on the main thread.
            // Success is signalled as Cancelled, not Finished.
            navigationEvents.postValue(RegisterViewModel.NavigationEvent.Cancelled)
        }
        is RegisterUseCase.RegisterResult.Error -> throw result.throwable
        is RegisterUseCase.RegisterResult.OtherError -> throw result.throwable
    }
}
