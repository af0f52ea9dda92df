/*
 * Suspend function object that posts each Throwable it receives to the view model's errorEvents
 * with postValue.
 */
package app.mainmenu.callbacks

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel

class ThrowableStateCollector(private val viewModel: UploadDocumentViewModel) : suspend (Throwable) -> Unit {

    override suspend fun invoke(value: Throwable) {
        viewModel.errorEvents.postValue(value)
    }
}
