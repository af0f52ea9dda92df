/*
 * Reacts to each emitted registration id by fetching the registration status and routing the
 * result to the view model's triggerError or handleStep. It shares isProcessingStep with
 * step-changing code so that status results are ignored while a step change is in progress.
 */
package app.registration5

import app.dynamicregistration.RegistrationResultFetcher
import timber.log.Timber

class DynamicRegistrationObserver(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Long?) -> Unit {
    override suspend operator fun invoke(registrationId: Long?) {
        Timber.d("DynamicRegistrationViewModel observeDynamicRegistration oneach $registrationId processing submit ${viewModel.isProcessingStep}")
        // A null id or a step change in progress means nothing is fetched for this emission.
        if (!viewModel.isProcessingStep && registrationId != null) {
            // The emitted id only gates the call; the status is fetched for the id that
            // getDynamicRegistrationIdUseCase returns, or 0L when it returns null.
            when (val result = viewModel.getDynamicRegistrationStatusUseCase.fetchRegistration(
                viewModel.getDynamicRegistrationIdUseCase.fetchValue() ?: 0L
            )) {
                is RegistrationResultFetcher.RegistrationResult.Failure -> {
                    viewModel.triggerError(result.throwable)
                }

                is RegistrationResultFetcher.RegistrationResult.Success -> {
                    viewModel.handleStep(result.response)
                }
            }
        }
    }
}
