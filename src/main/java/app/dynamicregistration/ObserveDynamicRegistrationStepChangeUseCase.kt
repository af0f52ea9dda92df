package app.dynamicregistration

import app.registration4.RegistrationRepository

/** Hands on the repository whose observeStepChanges gives each step the server moves to. */
class ObserveDynamicRegistrationStepChangeUseCase(
    val repository: RegistrationRepository,
)
