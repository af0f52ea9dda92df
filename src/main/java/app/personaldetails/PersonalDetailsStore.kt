/*
 * Loads the personal details fields once, at construction, and exposes them as a read-only state
 * flow that starts at Loading. A successful load replaces the state with FieldsReady, and a
 * failure passed to onError replaces it with ErrorOccurred.
 */
package app.personaldetails

import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.betting.Brand
import app.ui2.ImmutableList
import app.usecase.UserProfileFetcher
import auth.PersonalDataField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PersonalDetailsStore(
    private val getPersonalDetailsInitialValuesUseCase: UserProfileFetcher
) : BaseViewModel() {

    /**
     * The mutable flow stays private, so only the init block below changes the state.
     */
    private val stateFlow = MutableStateFlow<PersonalDetailsState>(PersonalDetailsState.Loading)

    val uiState = stateFlow.asStateFlow()

    init {
        launchWithCallbacks(
            onError = {
                stateFlow.update { PersonalDetailsState.ErrorOccurred }
            },
            action = {
                stateFlow.value = PersonalDetailsState.FieldsReady(
                    inputFieldsInfo = ImmutableList(
                        getPersonalDetailsInitialValuesUseCase.loadProfileFields().mapNotNull { (field, valueInfo) ->
                            // This brand does not show the phone field
                            if (Brand.current == Brand.WithoutPhoneDetails && field == PersonalDataField.Phone) {
                                return@mapNotNull null
                            }

                            // A field whose value info is null is dropped. Otherwise its value and
                            // editable flag become the field's value and enabled state.
                            valueInfo?.let { (value, isEditable) ->
                                PersonalInfoField(
                                    key = field,
                                    value = value,
                                    enabled = isEditable
                                )
                            }
                        }
                    )
                )
            }
        )
    }
}
