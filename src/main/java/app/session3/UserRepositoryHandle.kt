package app.session3

import app.domain.MainApi
import app.limits.LimitItem

/**
 * Exposes the supplied MainApi as a read-only property and reads the play limits through it.
 */
class UserRepositoryHandle(
    val userRepository: MainApi
) {

    /** The play-limits screen's sections. */
    suspend fun getSyriNo(): List<LimitItem> = userRepository.getSyriNo()
}
