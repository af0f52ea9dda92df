package app.registration5

/**
 * Reports any failure to the UI as an itsme data error event.
 */
internal suspend fun DynamicRegistrationViewModel.handleError(throwable: Throwable) {
    // Every failure leads to the same event.
    navigationEvents.send(DynamicRegistrationViewModel.RegistrationEvent.ItsmeDataError)
}
