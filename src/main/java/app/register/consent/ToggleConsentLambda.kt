/*
 * Forwards a progress flag to the view model, posting it to both isSubmitting and isLoading.
 */
package app.register.consent

internal class ToggleConsentLambda(
    private val viewModel: RegisterConsentViewModel
) {
    suspend operator fun invoke(enabled: Boolean) {
        viewModel.isSubmitting.postValue(enabled)
        viewModel.setConsentEnabled(enabled)
    }
}
