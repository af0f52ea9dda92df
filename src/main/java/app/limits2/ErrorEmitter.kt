/*
 * Sends a ShowError effect carrying the throwable on the view model's effects flow.
 */
package app.limits2

internal suspend fun emitError(
    vm: UserLimitsViewModel,
    error: Throwable,
) {
    vm.effects.emit(LimitEvent.ShowError(error))
}
