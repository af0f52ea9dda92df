package app.registration5

import app.registration.BackStepData
import kotlinx.coroutines.CoroutineScope

/**
 * Changes the registration from the current step to the requested step and configuration, applies
 * the returned step and revalidates the form.
 */
class ResendCodeCoroutine(
    private val viewModel: DynamicRegistrationViewModel,
    private val request: BackStepData,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // While this flag is true, DynamicRegistrationObserver skips status results so they
            // cannot race this step change.
            viewModel.isProcessingStep = true
            val result =
                viewModel.changeRegistrationStepUseCase.registerSafely(
                    viewModel.currentStepId,
                    request.step,
                    request.configurationId
                )
            viewModel.handleStep(result)
            // Validation runs after handleStep so that it checks the fields of the new step.
            viewModel.isFormValid.setValue(viewModel.validateFields(false))
            viewModel.isProcessingStep = false
    }
}
