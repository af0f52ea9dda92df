/*
 * Suspend-function wrapper that passes each Throwable straight to the view model's handleError.
 */
package app.account

internal class ErrorRef(
    private val viewModel: MainViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        viewModel.handleError(value)
    }
}
