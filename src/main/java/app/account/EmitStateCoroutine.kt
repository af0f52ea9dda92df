/*
 * Emits the CreatePin event into the view model's events, suspending while emit does.
 */
package app.account

internal suspend fun MainViewModel.emitStateCoroutine() {
    events.emit(MainViewModel.MainEvent.CreatePin)
}
