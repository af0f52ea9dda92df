/*
 * Suspend-function wrapper that routes each Throwable to the view model's handleError unchanged.
 */
package app.account

internal class FailureRef(
    private val viewModel: MainViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        viewModel.handleError(value)
    }
}
