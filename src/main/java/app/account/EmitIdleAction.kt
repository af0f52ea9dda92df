/*
 * Emits the AnswerKba event on the view model's events flow.
 */
package app.account

class EmitIdleAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.events.emit(MainViewModel.MainEvent.AnswerKba)
    }


}
