package app.auth

import app.auth3.CanPlayStatusFlow
import app.userstatus.UserStatusProvider
import com.pelvevan.domain.models.user.UserCanPlayStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Follows whether the player may play: true only while the user status says CAN_PLAY (no status
 * yet counts as false).
 */
class UserCanPlayStatusUseCase(
    private val userStatusProvider: UserStatusProvider,
) {
    fun observe(): Flow<Boolean> =
        CanPlayStatusFlow(userStatusProvider.flow).map { it == UserCanPlayStatus.CAN_PLAY }
}
