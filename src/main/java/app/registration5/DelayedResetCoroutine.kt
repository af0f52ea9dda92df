package app.registration5

/**
 * Order: report timestamp, clear state, stop loading, then close the screen.
 */
internal suspend fun DynamicRegistrationViewModel.delayedReset() {
    dynamicRegistrationRepository.reportTimestamp(currentStepId)
    dynamicRegistrationRepository.clearState()
    itsmeLoginProvider.setLoginPending(false)
    navigationEvents.send(DynamicRegistrationViewModel.RegistrationEvent.Close)
}

/**
 * The coroutine body that [app.registration.ui.ResetFlagAction] launches on the view model: runs
 * [delayedReset]. The second argument is the compiler's completion slot, which callers pass as null.
 */
class DelayedResetCoroutine(
    private val viewModel: DynamicRegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.delayedReset()
}
