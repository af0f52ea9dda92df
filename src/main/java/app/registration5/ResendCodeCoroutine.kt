package app.registration5

import Lc.H_2
import app.registration.BackStepData

class ResendCodeCoroutine(
    private val viewModel: DynamicRegistrationViewModel,
    private val request: BackStepData,
) : suspend (H_2) -> Unit {
    override suspend operator fun invoke(scope: H_2) {
            // While true, DynamicRegistrationObserver ignores emitted registration ids.
            viewModel.isProcessingStep = true
            val result =
                viewModel.changeRegistrationStepUseCase.changeStep(
                    viewModel.currentStepId,
                    request.step,
                    request.configurationId
                )
            viewModel.handleStep(result)
            // Form validity is recomputed only after the new step is handled.
            viewModel.isFormValid.setValue(viewModel.validateFields(false))
            viewModel.isProcessingStep = false
    }
}
