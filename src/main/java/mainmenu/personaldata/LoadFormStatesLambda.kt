package mainmenu.personaldata

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import kotlinx.coroutines.CoroutineScope

// Maps the configured fields, loads their states and initialises the form state with both.
internal fun LoadFormStatesLambda(viewModel: PersonalDataViewModel): suspend CoroutineScope.() -> Unit = {
  val fields = viewModel.getPersonalDataFieldsUseCase.toFormFields(viewModel.personalDetailsConfig.requiredRegistrationFields, false)
  val states = viewModel.getPersonalDataInitialValuesUseCase.buildPersonalDetailsMap(true)
  viewModel.previousValues = LinkedHashMap(states.entries.associateBy({ it.key }, { it.value.first }))
  viewModel.personalFormViewModelHelper.initializeFields(fields, states, false, true, false)
  viewModel.updateDirtyState()
}
