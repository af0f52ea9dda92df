package app.session3

import app.domain.MainApi

/**
 * The use case over the user repository that the DI definitions build from MainApi. No code asks it for a member, so it has
 * none.
 */
class UserUseCaseQ(val userRepository: MainApi)
