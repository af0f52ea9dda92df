package app.account

internal class ShowNextInfoPopOverRef(
    private val viewModel: MainViewModel,
) : suspend () -> Unit {
    /**
     * Shows the next pop-over that waits once the lobby's data has loaded.
     */
    override suspend fun invoke() {
        viewModel.showNextPendingDialog()
    }
}
