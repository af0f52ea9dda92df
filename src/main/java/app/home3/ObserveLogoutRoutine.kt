package app.home3

/**
 * The sportsbook page reported that it has rendered (the bridge's first callback): the loading
 * indicator goes, and a page whose script is not the sportsbook's own logs the player out.
 */
class ObserveLogoutRoutine(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.logoutIfExternalScript()
    }
}
