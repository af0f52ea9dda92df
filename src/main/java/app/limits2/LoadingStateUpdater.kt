/*
 * Sets isLoading on the view model's state, which update changes atomically.
 */
package app.limits2

import kotlinx.coroutines.flow.update

internal suspend fun updateLoading(vm: UserLimitsViewModel, loading: Boolean) {
    vm.state.update { it.copy(isLoading = loading) }
}
