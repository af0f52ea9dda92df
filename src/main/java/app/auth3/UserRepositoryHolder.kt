/*
 * Only wraps a MainApi, exposed through the public userRepository property.
 */
package app.auth3

import app.domain.MainApi

class UserRepositoryHolder(
    val userRepository: MainApi,
)
