/*
 * Exposes the MainApi and passes bet limit requests straight to it.
 */
package app.session3

import app.domain.MainApi
import app.limits.PlayLimit

class UserRepoHolderQ(val userRepository: MainApi) {

    /** The player's bet limits. */
    suspend fun getBetLimits(): List<PlayLimit> = userRepository.getBetLimits()
}
