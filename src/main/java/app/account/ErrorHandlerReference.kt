/*
 * Adapts the view model's error handling into a suspending function value.
 */
package app.account

class ErrorHandlerReference(val viewModel: MainViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        return viewModel.handleError(error)
    }
}
