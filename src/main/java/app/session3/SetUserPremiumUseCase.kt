/*
 * Holds a MainApi reference as its only state and declares no operations.
 */
package app.session3

import app.domain.MainApi

class SetUserPremiumUseCase(
    private val userRepository: MainApi
)
