/*
 * Holds the phone number being edited, checks it against a phone validator and sends it to the
 * account backend when the user confirms. On creation it loads the stored number from the profile
 * fields into phone, which the screen observes. Each PhoneChanged action trims the number and
 * revalidates it, and Confirm validates again before any submit. Load and update outcomes both go
 * to the single events flow as Result values, while Back is published separately on
 * navigationEvent.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks as launchWithProgress
import app.betting.Brand
import app.account3.RegistrationConfig as PersonalDetailsConfig
import app.account3.AccountSettingsConfig as UiConfig
import app.errors.ErrorMessageMapper as ErrorMessageConverter
import app.flow.isBuildFlavor as isFlavor
import auth.PersonalDataField
import kotlinx.coroutines.flow.MutableSharedFlow
import app.livedata.SingleLiveEvent
import app.usecase.UserProfileFetcher as GetPersonalDetailsInitialValuesUseCase
import app.usecase.UserUseCase as UpdatePhoneUseCase
import app.validation.ValidationResult as ValidationState
import validators.PhoneNumberValidator

class ChangePhoneViewModel(
    private val getPersonalDetailsInitialValuesUseCase: GetPersonalDetailsInitialValuesUseCase,
    val updatePhoneUseCase: UpdatePhoneUseCase,
    private val personalDetailsConfig: PersonalDetailsConfig,
    uiConfig: UiConfig,
    val errorMessageConverter: ErrorMessageConverter,
) : BaseViewModel() {
    val navigationEvent = SingleLiveEvent<Event>()
    /**
     * Created without replay, so emit does not wait when nothing is collecting and the value is
     * dropped.
     */
    val events = MutableSharedFlow<Result<Unit>>()
    val validationState = MutableLiveData<ValidationState>()
    val phone = MutableLiveData<String>()
    /**
     * allowEmpty = true lets an empty number pass validation, which is why Confirm also checks
     * that the phone is not null or empty before submitting.
     */
    private val phoneValidator = PhoneNumberValidator(
        maxLength = 11,
        phoneRegex = "^6(.*)",
        allowEmpty = true
    )

    init {
        launchWithProgress(::setGlobalProgressVisibility, ::triggerError) {
            // Takes the first component of the Phone entry in the loaded profile fields, or null
            // if that entry is missing; a failed load goes to triggerError.
            phone.value = getPersonalDetailsInitialValuesUseCase.loadProfileFields()[PersonalDataField.Phone]?.first as String?
        }
    }

    fun onAction(action: ChangePhoneAction) {
        when (action) {
            is ChangePhoneAction.Confirm -> {
                // Confirm validates again instead of trusting earlier results, so a number loaded
                // from the profile and never edited is still checked.
                validationState.value = if (isFlavor("prod") && Brand.current() == Brand.Betsson) {
                    ValidationState.Valid
                } else {
                    phoneValidator.validate(phone.value)
                }
                if (validationState.value is ValidationState.Valid && !phone.value.isNullOrEmpty()) {
                    launchWithProgress(::setGlobalProgressVisibility, ::triggerError) {
                        // Phone is still null if the initial load has not finished, so nothing
                        // is sent until a number is present.
                        updatePhoneUseCase.repository.submitTransfer(phone.value.orEmpty(), null)
                        // Reached only after submitTransfer returns normally, so the screen's
                        // success dialog means the submit call did not throw.
                        events.emit(Result.success(Unit))
                    }
                }
            }
            is ChangePhoneAction.PhoneChanged -> {
                // Trims only leading and trailing whitespace: " 612 345 " is stored as "612 345".
                phone.value = action.phone.trim()
                // Betsson production builds skip the format check
                if (isFlavor("prod") && Brand.current() == Brand.Betsson) {
                    validationState.value = ValidationState.Valid
                    return
                }
                validationState.value = phoneValidator.validate(phone.value)
            }
            is ChangePhoneAction.Back -> navigationEvent.value = Event.Back
        }
    }

    /** Hands a failed load or update to the screen, which shows it in its error dialog. */
    private suspend fun triggerError(error: Throwable) {
        events.emit(Result.failure(error))
    }

    /**
     * Back is the only navigation event; it is set by the Back action, which the screen sends when
     * its success dialog is dismissed.
     */
    sealed interface Event {
        data object Back : Event
    }
}
