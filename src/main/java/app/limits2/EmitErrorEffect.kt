/*
 * Publishes a ShowError event carrying the given error through the view model's effects flow.
 */
package app.limits2

class EmitErrorEffect(
	private val error: Throwable,
	private val viewModel: UserLimitsViewModel
) {
	suspend fun run() {
		viewModel.effects.emit(LimitEvent.ShowError(error))
	}
}
