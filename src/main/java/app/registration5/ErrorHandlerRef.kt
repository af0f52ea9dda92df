package app.registration5

class ErrorHandlerRef (
    private val viewModel: DynamicRegistrationViewModel
) {
    /**
     * Every throwable is handed to triggerError2, with no filtering here.
     */
    suspend operator fun invoke(ref: Throwable) {
            viewModel.triggerError2(ref)
    }
}
