package velvetec.locationcheck

/**
 * Controls global progress indicator visibility within the ViewModel.
 */
class GlobalProgressReference(
    private val viewModel: VelveTecLocationCheckFailedViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        // Handed to runCoroutine as the progress callback; true shows, false hides.
        viewModel.setGlobalProgressVisibility(loading)
    }
}
