/*
 * Hands a failed registration's throwable to the view model's error handling.
 */
package app.register.consent

internal class ConsentErrorLambda(
    private val viewModel: RegisterConsentViewModel
) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.onCreateAccountError(error)
    }
}
