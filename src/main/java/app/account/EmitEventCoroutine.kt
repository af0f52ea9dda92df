/*
 * Emits the EnterPin event into the view model's events, suspending while emit does.
 */
package app.account

internal suspend fun MainViewModel.emitEventCoroutine() {
    events.emit(MainViewModel.MainEvent.EnterPin)
}
