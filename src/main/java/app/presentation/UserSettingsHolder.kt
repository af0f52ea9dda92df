package app.presentation

import app.domain.IUserRepository

/**
 * Wraps the given IUserRepository and nothing more; no logic here.
 */
class UserSettingsHolder(val userRepository: IUserRepository)
