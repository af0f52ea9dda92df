package app.presentation

import app.domain.IUserRepository

/**
 * Holds just the repository passed in, with nothing else kept.
 */
class UserSessionHolder(val userRepository: IUserRepository)
