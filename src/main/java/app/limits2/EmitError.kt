/*
 * Sends the held error to the view model's effects flow as a ShowError event.
 */
package app.limits2

class EmitError(
	private val error: Throwable,
	private val viewModel: UserLimitsViewModel
) {
	suspend fun run() {
		viewModel.effects.emit(LimitEvent.ShowError(error))
	}
}
