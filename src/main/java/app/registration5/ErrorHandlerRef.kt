package app.registration5

class ErrorHandlerRef (
    private val viewModel: DynamicRegistrationViewModel
) {
    /**
     * Every throwable is handed to triggerError, with no filtering here.
     */
    suspend operator fun invoke(ref: Throwable) {
            viewModel.triggerError(ref)
    }
}
