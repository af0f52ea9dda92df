/*
 * Adapts the view model's loading flag into a suspending callback, passing each loading value
 * straight to setLoading.
 */
package app.contactus

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

internal class ContactUsLoadingReference(
    private val viewModel: ContactUsViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel.setLoading(isLoading)
    }
}
