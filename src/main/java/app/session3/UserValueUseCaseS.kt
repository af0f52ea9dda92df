package app.session3

import app.domain.MainApi

/**
 * The use case over the user repository that the DI definitions build from MainApi: it marks a login
 * as known on this device.
 */
class UserValueUseCaseS(val userRepository: MainApi) {
    fun updateUserValue(login: String?) = userRepository.markUserAsKnown(login)
}
