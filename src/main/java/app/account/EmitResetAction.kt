/*
 * Emits a new OpenWebViewActivity event on the view model's events flow.
 */
package app.account

class EmitResetAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.events.emit(MainViewModel.MainEvent.OpenWebViewActivity())
    }
}
