/*
 * Passed to launchWithCallbacks when a bonus code is redeemed, forwarding each progress flag
 * unchanged to the view model's setter.
 */
package app.bonus

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeViewModel

// Suspending reference to EnterBonusCodeViewModel.setGlobalProgressVisibility
class ProgressVisibilityReference(val receiver: EnterBonusCodeViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        receiver.setGlobalProgressVisibility(p1)
    }
}
