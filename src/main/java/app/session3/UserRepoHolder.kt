package app.session3

import app.domain.MainApi

/**
 * Exposes the supplied MainApi as a read-only property, as the use cases that wrap it do.
 */
class UserRepoHolder(
    val userRepository: MainApi
)
