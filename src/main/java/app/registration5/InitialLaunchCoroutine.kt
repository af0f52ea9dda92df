/*
 * Ignores its Unit argument and starts the view model's periodicStatusCheck through
 * launchWithCallbacks, passing only the action.
 */
package app.registration5

import app.base.launchWithCallbacks

class InitialLaunchCoroutine(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(params: Unit) {
        viewModel.launchWithCallbacks(
            action = { viewModel.periodicStatusCheck() },
        )
    }
}
