package cydenia

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel

/**
 * Shows each emitted error in an error dialog.
 */
internal class UploadErrorCollector(
    private val viewModel: DocumentUploadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        viewModel.showErrorDialog(value)
    }
}
