/*
 * Runs a session prune request and a banner sign-in request in parallel and waits for both.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SearchCombineLambda(private val useCase: CacheRefresher) {

    /**
     * Must be assigned before loadAll is called, or the access throws.
     */
    lateinit var scope: CoroutineScope

    suspend fun loadAll(): List<Any?> {
        // The banner request is started first but is listed last when awaiting
        val banners = scope.async {
            useCase.bannerRepository.signIn("all", useCase.userRepository.getUserId(), true)
        }
        // The result list holds the prune result (Unit) first and the banner result second.
        return awaitAll(
            scope.async<Unit> {
                useCase.gameRepository.pruneSessions(useCase.categoryRepository.setNotificationsEnabled(true), null)
            },
            banners
        )
    }
}
