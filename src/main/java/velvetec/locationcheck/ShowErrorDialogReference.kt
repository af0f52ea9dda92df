package velvetec.locationcheck

/**
 * Shows errors raised during the location check in the view model's error dialog.
 */
class ShowErrorDialogReference(
    private val viewModel: VelveTecLocationCheckFailedViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        // Handed to runCoroutine as the error handler for the location check.
        viewModel.showErrorDialog(throwable)
    }
}
