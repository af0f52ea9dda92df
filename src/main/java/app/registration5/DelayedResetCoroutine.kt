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
