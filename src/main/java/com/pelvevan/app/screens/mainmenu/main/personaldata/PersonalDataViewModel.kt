/*
 * Backs a personal data form by handing field state to an AddressFormViewModel helper, which
 * starts observing its fields in viewModelScope when this class is built, and re-exposes the
 * helper's LiveData streams under this class's own property names. updateDirtyState compares the
 * helper's current field values with the previousValues snapshot, so previousValues must be set
 * first for the flag ever to become true. observeSavingState runs LoadFormStatesLambda through
 * launchWithCallbacks, sending progress to savingState and failures to errorEvents.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account3.RegistrationConfig
import app.addressform.AddressFormViewModel
import app.livedata.SingleLiveEvent
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.usecase.LoginUseCase
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.PersonalDetailsUseCase
import auth.PersonalDataField
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import mainmenu.personaldata.LoadFormStatesLambda

class PersonalDataViewModel(
    val getPersonalDataFieldsUseCase: PersonalDetailsFieldMapper,
    val getPersonalDataInitialValuesUseCase: PersonalDetailsUseCase,
    val updatePersonalInfoUseCase: LoginUseCase,
    val personalFormViewModelHelper: AddressFormViewModel,
    val personalDetailsConfig: RegistrationConfig,
    getUserStatusUseCase: DataPolicyUseCaseI
) : BaseViewModel() {

    /**
     * These are read once at construction, so each property keeps whichever LiveData object the
     * helper exposed at that moment.
     */
    val firstNameState = personalFormViewModelHelper.visibility
    val addressState = personalFormViewModelHelper.fieldUpdatesLiveData
    val phoneState = personalFormViewModelHelper.suggestionsLiveData
    val emailState = personalFormViewModelHelper.dateRangeLiveData
    val identityState = personalFormViewModelHelper.provinceSelectionLiveData
    val cityState = personalFormViewModelHelper.countrySelectionLiveData
    val zipState = personalFormViewModelHelper.submitEventLiveData

    val saveEvents = SingleLiveEvent<PersonalDataEvent>()
    val saveEventsFlow: SingleLiveEvent<PersonalDataEvent> = saveEvents

    private val errorEvents = SingleLiveEvent<Throwable>()
    val errorEventsFlow: SingleLiveEvent<Throwable> = errorEvents

    sealed class PersonalDataEvent {
        object Idle : PersonalDataEvent()
        object Saved : PersonalDataEvent()
    }

    /**
     * Holds null until updateDirtyState first runs, because no initial value is given.
     */
    private val dirtyState = MutableLiveData<Boolean>()
    val dirtyStateFlow: MutableLiveData<Boolean> = dirtyState
    private val savingState = MutableLiveData<Boolean>()
    val savingStateFlow: MutableLiveData<Boolean> = savingState
    var previousValues: LinkedHashMap<PersonalDataField, Any?>? = null

    /**
     * Any coroutines the helper launches in viewModelScope are cancelled when this ViewModel is
     * cleared.
     */
    init {
        personalFormViewModelHelper.observeFields(viewModelScope)
    }

    fun updateDirtyState() {
        // Snapshots each field's current LiveData value. Fields present only in previousValues are
        // ignored. For example, previous FirstName "Ann" and current "Anna" gives true. Previous
        // null and current "Anna" also gives true.
        val currentValues = personalFormViewModelHelper.fieldValues.mapValues { it.value.value }
        // Only fields with an entry in previousValues can count as changed.
        dirtyState.value =
            currentValues.entries.any { entry ->
                val baseline = previousValues
                // The containsKey check matters because get returns null both for a missing key
                // and for a stored null: with no FirstName entry and a current value of "Ann", the
                // field is skipped instead of counting as changed.
                baseline != null && baseline.containsKey(entry.key) && baseline[entry.key] != entry.value
            }
    }

    fun observeSavingState() {
        // Progress is written with setValue, which LiveData only allows on the main thread, so
        // these callbacks must arrive there.
        launchWithCallbacks(
            onProgressChanged = savingState::setValue,
            onError = { error -> errorEvents.value = error },
            action = LoadFormStatesLambda(this)
        )
    }
}
