package app.account

internal class ReadyStateCollector(
    private val viewModel: MainViewModel
) : suspend (Pair<Boolean, Boolean>) -> Unit {
    /**
     * Runs for every pair received, so each (true, true) sends Welcome again.
     */
    override suspend fun invoke(value: Pair<Boolean, Boolean>) {
        // The welcome event is only sent once both flags are set
        if ((value.first && value.second)) {
            viewModel.events.emit(MainViewModel.MainEvent.Welcome)
        }
    }
}
