package app.registration5

class ErrorReportReference(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Routes errors to the view model's triggerError.
     */
    override suspend operator fun invoke(error: Throwable) {
        viewModel.triggerError(error)
    }
}
