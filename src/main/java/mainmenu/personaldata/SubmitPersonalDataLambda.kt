package mainmenu.personaldata

import app.addressform.PersonalDataAdapter
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import kotlinx.coroutines.CoroutineScope

// Hands the data carried by the adapter's submit action to the form state helper.
internal fun SubmitPersonalDataLambda(
  viewModel: PersonalDataViewModel,
  action: PersonalDataAdapter.Action.Submit
): suspend CoroutineScope.() -> Unit = {
  viewModel.formStateHelper.submit(action.data)
}
