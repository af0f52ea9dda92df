package app.registration5

class ErrorHandlerReference(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Passes every error unchanged to the view model's triggerError.
     */
    override suspend operator fun invoke(error: Throwable) {
        viewModel.triggerError(error)
    }
}
