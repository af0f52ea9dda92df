package app.account

class EmitLoadingAction(private val viewModel: MainViewModel) {
    /**
     * Sends the VelveTecCheckFailed event and suspends for as long as the emit suspends.
     */
    suspend fun invoke() {
        viewModel.events.emit(MainViewModel.MainEvent.VelveTecCheckFailed)
    }


}
