package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import timber.log.Timber

/** Logs an initialisation error and publishes it on the view model. */
class InitErrorHandler(
    val viewModel: PersonalDetailsViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        // Debug level only; passing the throwable logs its stack trace as well as the message.
        Timber.d(error, "[PersonalDetailsViewModel] onInitError")
        viewModel.error.k(error)
    }
}
