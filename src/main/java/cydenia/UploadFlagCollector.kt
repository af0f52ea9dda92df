package cydenia

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel

/**
 * Copies each emitted loading flag into viewModel.isLoading.
 */
internal class UploadFlagCollector(
    private val viewModel: DocumentUploadViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.isLoading.value = value
    }
}
