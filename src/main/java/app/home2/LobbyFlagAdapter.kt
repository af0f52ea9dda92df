/*
 * Forwards a suspending Boolean callback unchanged to HomeViewModel.setLobbyLoading.
 */
package app.home2

class LobbyFlagAdapter(
    private val viewModel: HomeViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setLobbyLoading(value)
    }
}
