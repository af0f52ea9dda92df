/*
 * Runs the view model's clearLimitFlags as a single suspending step.
 */
package app.limits2

class ClearLimitFlagsCollector(
	private val viewModel: UserLimitsViewModel
) {
	suspend fun run() {
		viewModel.clearLimitFlags()
	}
}
