/*
 * Draws DepositScreenContent for the given fragment inside ThemeHolder.ThemeContent, so the
 * deposit screen is always rendered under that theme wrapper.
 */
package app.coroutines.deposit

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenContent
import app.ui.theme.ThemeHolder

@Composable
fun DepositContentComposable(fragment: DepositFragment) {
    ThemeHolder.ThemeContent {
        DepositScreenContent(fragment)
    }
}
