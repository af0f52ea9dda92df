package app.registration5

class ErrorReportReference(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Routes errors to reportError rather than to triggerError2.
     */
    override suspend operator fun invoke(error: Throwable) {
        viewModel.reportError(error)
    }
}
