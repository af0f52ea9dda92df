/*
 * Emits a Register event with the first tab, index 0, selected.
 */
package app.account

class EmitSnapshotAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.events.emit(MainViewModel.MainEvent.Register(selectedTab = 0))
    }
}
