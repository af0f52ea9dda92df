package session

import app.domain.MainApi

/**
 * The user action use case that ScreenDefinition builds from MainApi (any variant but 0). No code
 * asks it for a member, so it has none.
 */
class UserActionUseCase(val userRepository: MainApi)
