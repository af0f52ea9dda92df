package mainmenu.personaldata

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import kotlinx.coroutines.CoroutineScope

// Maps the configured fields, loads their states and initialises the form state with both.
internal fun LoadFormStatesLambda(viewModel: PersonalDataViewModel): suspend CoroutineScope.() -> Unit = {
  val fields = viewModel.formFieldsMapper.map(viewModel.fieldsConfigProvider.fields(), false)
  val states = viewModel.formStatesLoader.load(true)
  viewModel.initialValues = states.entries.associateBy({ it.key }, { it.value.first })
  viewModel.formStateHelper.init(fields, states, false, true, false)
  viewModel.onFormLoaded()
}
