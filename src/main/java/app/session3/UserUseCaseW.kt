package app.session3

import app.domain.MainApi

/**
 * The user-status use case (its callers import it as ObserveUserStatusUseCase; the DI definitions
 * name it UserUseCaseW): follows the user's status through the user repository's status stream
 * (requestQueue).
 */
class UserUseCaseW(val userRepository: MainApi)
