/*
 * Error callback that clears isChecking, whatever Throwable it receives.
 */
package app.screens.connection

class ResetConnectingLambda(
    val viewModel: NoInternetViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel.isChecking.value = false
    }
}
