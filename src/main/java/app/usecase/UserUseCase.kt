package app.usecase

import app.domain.MainApi

/**
 * Holds only its MainApi dependency and declares no members.
 */
class UserUseCase(private val userRepository: MainApi)
