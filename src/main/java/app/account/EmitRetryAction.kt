/*
 * Emits the Inbox event through the view model's events flow.
 */
package app.account

class EmitRetryAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.events.emit(MainViewModel.MainEvent.Inbox)
    }
}
