/*
 * Clears the isRefreshing flag, then calls userSession on the owner.
 */
package app.account

import app.auth3.LogoutUseCase2

class SessionRefreshCollector(
    private val owner: MainViewModel,
) {
    suspend fun run() {
        owner.isRefreshing.set(false)
        owner.userSession()
    }
}
