/*
 * Suspending loading callback that forwards a visibility flag to the view model's global progress
 * indicator.
 */
package app.ui.listeners

import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel

class W2gFormLoadingObserver(private val receiver: W2gFormViewModel): suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        receiver.setGlobalProgressVisibility(visible)
    }
}
