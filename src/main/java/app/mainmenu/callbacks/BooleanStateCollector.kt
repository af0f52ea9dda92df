/*
 * Suspend function object that writes each Boolean it receives into the view model's isUploading
 * value with setValue.
 */
package app.mainmenu.callbacks

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel

class BooleanStateCollector(private val viewModel: UploadDocumentViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        viewModel.isUploading.setValue(value)
    }
}
