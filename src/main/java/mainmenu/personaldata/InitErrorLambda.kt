package mainmenu.personaldata

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import timber.log.Timber

// Logs a failed initialisation of the form and passes the error on to the view model's error event.
internal fun InitErrorLambda(viewModel: PersonalDataViewModel): suspend (Throwable) -> Unit = { error ->
  Timber.d(error, "[PersonalDataViewModel] onInitError")
  viewModel.errorEvent.publish(error)
}
