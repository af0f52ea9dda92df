package cydenia

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel

/**
 * Shows the global progress while the emitted loading flag is true.
 */
internal class UploadFlagCollector(
    private val viewModel: DocumentUploadViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setGlobalProgressVisibility(value)
    }
}
