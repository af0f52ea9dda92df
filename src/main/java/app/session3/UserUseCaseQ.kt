package app.session3

import app.domain.MainApi

/**
 * The use case over the user repository that the DI definitions build from MainApi: it tells whether
 * a login is known on this device.
 */
class UserUseCaseQ(val userRepository: MainApi) {
    fun isUserKnown(login: String?): Boolean = userRepository.isUserKnown(login)
}
