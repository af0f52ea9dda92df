package app.registration5

class ErrorHandlerReferenceAlt(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Same as ErrorHandlerReference: passes the error to triggerError.
     */
    override suspend operator fun invoke(error: Throwable) {
        viewModel.triggerError(error)
    }
}
