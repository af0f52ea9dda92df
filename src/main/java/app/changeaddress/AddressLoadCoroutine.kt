/*
 * Builds the change-address form state for the city and address-line fields: it resolves them into
 * form fields, loads stored profile values, fills the input, validation, visibility and validator
 * maps while reusing any entry already present, then sends the visibility map through fieldsValid.
 */
package app.changeaddress

import androidx.lifecycle.MutableLiveData
import app.itemlist.AddressFieldType
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel

suspend fun ChangeAddressViewModel.loadAddressFields() {
    val addressFieldKinds2 = listOf(
        AddressFieldType.City,
        AddressFieldType.AddressLine
    )
    val addressFieldsSelected = this.getPersonalDataFieldsUseCase.toFormFields(addressFieldKinds2, false)

    val addressFieldsData = this.getPersonalDetailsInitialValuesUseCase.loadProfileFields()

    // previousValues covers every loaded field, not only the two selected ones.
    this.previousValues = addressFieldsData.mapValues { entry ->
        entry.value?.first
    }

    this.fieldInputs = addressFieldsSelected.associateWith {
        // An existing LiveData wins, so a repeated load keeps the current input; a new one starts
        // from the stored value.
        this.fieldInputs[it] ?: MutableLiveData(addressFieldsData[it]?.first)
    }
    this.fieldValues = this.fieldInputs

    this.fieldValidations = addressFieldsSelected.associateWith {
        this.fieldValidations[it] ?: MutableLiveData()
    }
    this.fieldStates = this.fieldValidations

    // A missing field or a null flag counts as false.
    this.fieldVisibility = addressFieldsSelected.associateWith { fieldKindx ->
        (addressFieldsData[fieldKindx]?.second as Boolean?) ?: false
    }

    this.fieldValidators = addressFieldsSelected.associateWith {
        this.fieldValidators[it] ?: ChangeAddressViewModel.validatorFor(it)
    }

    this.fieldsValid.send(this.fieldVisibility)
}
