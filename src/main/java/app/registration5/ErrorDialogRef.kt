package app.registration5

class ErrorDialogRef (

    private val viewModel: DynamicRegistrationViewModel
) {
    /**
     * Works like ErrorHandlerRef: each throwable is passed to triggerError.
     */
    suspend operator fun invoke(it: Throwable) {
            viewModel.triggerError(it)
    }
}
