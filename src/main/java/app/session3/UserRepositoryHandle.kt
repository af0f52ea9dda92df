package app.session3

import app.domain.MainApi

/**
 * Exposes the supplied MainApi as a read-only property and adds no behaviour.
 */
class UserRepositoryHandle(
    val userRepository: MainApi
)
