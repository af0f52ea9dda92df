package app.session3

import app.domain.MainApi
import app.limits.PlayLimit

/**
 * Exposes the supplied MainApi as a read-only property and reads the play limits through it.
 */
class UserRepositoryTether(
    val userRepository: MainApi
) {

    /** The play limits' summary (the session limit). */
    suspend fun getSimpleSyriNo(): List<PlayLimit> = userRepository.getSimpleSyriNo()
}
