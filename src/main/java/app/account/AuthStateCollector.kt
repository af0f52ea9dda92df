/*
 * Stores each AuthStatus on the MainViewModel and resets view state to match it. Authorized hides
 * the overlay, resets configHolder and requests balances; Unauthorized clears the pending dialog,
 * hides progress and the overlay, and resets configHolder. Both branches then reload auth data and
 * apply it.
 */
package app.account

import app.betting.Brand
import app.state3.BalanceState
import app.util.launchRequest
import auth.AuthStatus

class AuthStateCollector(
    private val owner: MainViewModel,
) {
    fun collect(value: AuthStatus) {
        owner.authStatusState.k(value)
        val configHolder = owner.configHolder
        val overlayVisible = owner.overlayVisible
        when (value) {
            is AuthStatus.Authorized -> {
                overlayVisible.j(false)
                configHolder.reset()
                launchRequest(
                    owner.configHolder,
                    request = { owner.sessionManager.api.fetchBalances() },
                    onSuccess = { info ->
                        // The alternate brand shows a different balance field
                        val amount = when (Brand.current()) {
                            // A null response or a null amount becomes BalanceState.Empty instead
                            // of leaving the earlier balance in place.
                            Brand.Alternate -> info?.alternateAmount
                            else -> info?.primaryAmount
                        }
                        owner.balanceState.j(
                            if (amount != null) BalanceState.Amount(amount) else BalanceState.Empty
                        )
                    },
                )
            }
            AuthStatus.Unauthorized -> {
                owner.pendingDialog.j(null)
                owner.progressVisible.j(false)
                configHolder.reset()
                overlayVisible.j(false)
            }
        }
        // Runs after either branch, so auth data reloads on every status received.
        launchRequest(
            owner.configHolder,
            request = { owner.loadAuthData() },
            onSuccess = { owner.applyAuthData(it) },
        )
    }
}
