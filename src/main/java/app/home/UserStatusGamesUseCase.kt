/*
 * Exposes a SessionApi and a UserStatusProvider as public properties and declares no members.
 */
package app.home

import app.api.SessionApi
import app.userstatus.UserStatusProvider

class UserStatusGamesUseCase(
    val gameRepository: SessionApi,
    val userStatusProvider: UserStatusProvider
)
