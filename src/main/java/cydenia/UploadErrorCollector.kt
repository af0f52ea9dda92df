package cydenia

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel

/**
 * Stores each emitted error in viewModel.errors, replacing the previous one.
 */
internal class UploadErrorCollector(
    private val viewModel: DocumentUploadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        viewModel.errors.value = value
    }
}
