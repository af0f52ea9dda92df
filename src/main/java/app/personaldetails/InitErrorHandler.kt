package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import timber.log.Timber

/** Logs an initialisation error and publishes it on the view model. */
class InitErrorHandler(
    val viewModel: PersonalDetailsViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Debug level only; passing the throwable logs its stack trace as well as the message.
        Timber.d(error, "[PersonalDetailsViewModel] onInitError")
        viewModel._error.setValue(error)
    }
}
