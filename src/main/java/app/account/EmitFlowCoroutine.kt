/*
 * Emits the CustomMenu event into the view model's events, suspending while emit does.
 */
package app.account

internal suspend fun MainViewModel.emitFlowCoroutine() {
    events.emit(MainViewModel.MainEvent.CustomMenu)
}
