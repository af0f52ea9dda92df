/*
 * Adapts the view model's error dialog into a suspending failure callback, showing a dialog for
 * each error.
 */
package app.contactus

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

internal class ContactUsFailureReference(
    private val viewModel: ContactUsViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.showErrorDialog(error)
    }
}
