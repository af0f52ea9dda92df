/*
 * Sets only the isLoading flag in the view model's state and copies every other field unchanged.
 */
package app.limits2

import kotlinx.coroutines.flow.update

class ObserveLoadingState(
	private val isLoading: Boolean,
	private val viewModel: UserLimitsViewModel
) {
	fun run() {
		viewModel.state.update { it.copy(isLoading = isLoading) }
	}
}
