package app.userstatus

import app.account2.UserStatus
import kotlinx.coroutines.flow.Flow

/**
 * Holds the player's latest user status: [current] reads it at once, [flow] follows it, and
 * [setState] replaces it.
 */
interface UserStatusProvider {
    val flow: Flow<UserStatus?>

    fun setState(status: UserStatus)

    fun current(): UserStatus?
}
