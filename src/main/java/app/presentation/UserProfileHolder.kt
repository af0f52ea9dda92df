package app.presentation

import app.domain.IUserRepository

/**
 * Only exposes the given repository; adds no state or behaviour.
 */
class UserProfileHolder(val userRepository: IUserRepository)
