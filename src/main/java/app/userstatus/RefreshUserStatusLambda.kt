/*
 * On each tick, launches fetchExchangeRates as a new child of intervalScope, so a later stop also
 * cancels a fetch still running.
 */
package app.userstatus

import kotlinx.coroutines.launch

class RefreshUserStatusLambda(private val refresher: UserStatusRefresherImpl) : suspend (Unit) -> Unit {
    override suspend fun invoke(tick: Unit) {
        with(refresher) {
            intervalScope.launch {
                userRepository.fetchExchangeRates()
            }
        }
    }
}
