/*
 * Composable entry point that renders the withdrawal screen for the held fragment inside
 * ThemeHolder's theme content wrapper.
 */
package app.withdrawal.compose

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

class ScoooreWithdrawalContent(val fragment: ScoooreWithdrawalFragment) {
    @Composable
    operator fun invoke() {
        ThemeHolder.ThemeContent {
            WithdrawalScreenContent(fragment)
        }
    }
}
