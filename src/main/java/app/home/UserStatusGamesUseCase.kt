package app.home

import app.api.SessionApi
import app.userstatus.UserStatusProvider

/**
 * Holds a SessionApi and a UserStatusProvider and declares no members.
 */
class UserStatusGamesUseCase(
    private val gameRepository: SessionApi,
    private val userStatusProvider: UserStatusProvider
)
