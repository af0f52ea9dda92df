/*
 * Maps navigation events to targets posted on the view model's nav channel. A withdrawal event
 * asks for login when the UI state provider reports disabled. Otherwise the current user status is
 * read once, and pickByFlag chooses between the withdrawal target and verification. Event kinds
 * not listed are ignored.
 */
package app.account

import app.account.MainViewModel.NavigationTarget
import app.account2.isNotCompanyId178
import app.betting.Brand
import app.navigation2.NavigationEventChannel
import app.lobby.util.pickByFlag
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.handleNavigationEvent(event: NavigationEventChannel.NavigationEvent) {
    when (event) {
        is NavigationEventChannel.NavigationEvent.ShowBetHistory -> {
            navChannel.post(NavigationTarget.BetHistory)
        }
        is NavigationEventChannel.NavigationEvent.Withdrawal -> {
            if (!uiStateProvider.isEnabled()) {
                requestLogin()
            } else {
                // first() suspends until the user status flow emits, then uses only that one
                // value.
                val user = userUseCaseW.userRepository.observeUserStatus().first()
                // Betarabia users for whom the check fails get no withdrawal target
                val picked = pickByFlag(user,
                    if (Brand.current().let { brandType ->
                            brandType == Brand.Betarabia && !user.isNotCompanyId178()
                        }) {
                        null
                    } else {
                        NavigationTarget.Withdrawal
                    },
                    NavigationTarget.Verification
                )
                // A null pick posts nothing, so the withdrawal event is dropped.
                picked?.let { this@handleNavigationEvent.navChannel.post(it) }
            }

        }
        is NavigationEventChannel.NavigationEvent.SportRedirect -> {
            navChannel.post(NavigationTarget.SportRedirect(event.path))
        }
        is NavigationEventChannel.NavigationEvent.Lobby -> {
            navChannel.post(NavigationTarget.Lobby)
        }
        // The deposit's success and the redirect links are read by their own screens.
        else -> Unit
    }
}
