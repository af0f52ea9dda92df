package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel

// Passes coroutine errors on to the view model
class ErrorHandlerReference(private val viewModel: PersonalDetailsViewModel) : suspend (Throwable) -> Unit {

    /**
     * Every error is passed to handleError unchanged, whatever its type.
     */
    override suspend fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
