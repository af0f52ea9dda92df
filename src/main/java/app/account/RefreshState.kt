/*
 * Delegates to the view model's emitBalanceChangeEvent and suspends while it runs.
 */
package app.account

class RefreshState(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.emitBalanceChangeEvent()
    }
}
