package app.session3

import app.domain.MainApi

/**
 * Follows the user's status through the user repository's status stream (requestQueue).
 */
class ObserveUserStatusUseCase(val userRepository: MainApi)
