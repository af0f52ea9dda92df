/*
 * Resets the owner's menu whenever an auth status arrives, through an atomic update of its state.
 */
package app.actions2

import auth.AuthStatus
import kotlinx.coroutines.flow.updateAndGet

internal class UpdateItemsLambda(
    val owner: BettingRulesViewModel,
) {
    operator fun invoke(event: AuthStatus) {
        // The new state returned by updateAndGet is discarded.
        owner.state.updateAndGet { current ->
            current.copy(
                menu = when (event) {
                    is AuthStatus.Authorized -> emptyList()
                    AuthStatus.Unauthorized -> mutableListOf()
                },
            )
        }
    }
}
