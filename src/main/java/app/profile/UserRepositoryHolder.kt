/*
 * Keeps a MainApi reference, exposed read-only as userRepository.
 */
package app.profile

import app.domain.MainApi

class UserRepositoryHolder(val userRepository: MainApi)
