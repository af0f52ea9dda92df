/*
 * Suspending error callback that shows the W2G form view model's error dialog for the given error.
 */
package app.ui.listeners

import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel

class W2gFormErrorObserver(private val receiver: W2gFormViewModel): suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        receiver.showErrorDialog(error)
    }
}
