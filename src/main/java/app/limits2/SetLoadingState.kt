/*
 * Writes the given isLoading value into the view model's state and leaves the other fields as they
 * were.
 */
package app.limits2

import kotlinx.coroutines.flow.update

class SetLoadingState(
	private val isLoading: Boolean,
	private val viewModel: UserLimitsViewModel
) {
	fun run() {
		viewModel.state.update { it.copy(isLoading = isLoading) }
	}
}
