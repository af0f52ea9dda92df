package session

import app.domain.MainApi

/**
 * Holds the user repository that WinningsDefinition's other variant hands out.
 */
class UserDataUseCase(val userRepository: MainApi)
