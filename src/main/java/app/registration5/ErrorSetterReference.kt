package app.registration5

private class ErrorSetterReference(val viewModel: DynamicRegistrationViewModel
) : (Throwable) -> Unit {
    /**
     * Forwards each Throwable to triggerError so it can serve as an error callback.
     */
    override fun invoke(p1: Throwable) {
        viewModel.triggerError(p1)
    }
}
