package app.usecase

import app.domain.MainApi

/**
 * Only holds the MainApi it is given and has no behaviour.
 */
class UserRepositoryFactory(
    val userRepository: MainApi
)
