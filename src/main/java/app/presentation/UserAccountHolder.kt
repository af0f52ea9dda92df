package app.presentation

import app.domain.IUserRepository

/**
 * Carries only the supplied repository; no state beyond that reference.
 */
class UserAccountHolder(val userRepository: IUserRepository)
