/*
 * Its only input, the fragment, goes unchanged to DepositScreenComposable, which draws inside
 * ThemeHolder.ThemeContent so the form picks up that theme.
 */
package app.coroutines.deposit

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import app.ui.theme.ThemeHolder

/**
 * Themed content that wraps DepositScreenComposable.
 */
@Composable
fun DepositRootComposable(fragment: DepositFragment) {
    ThemeHolder.ThemeContent {
        DepositScreenComposable(fragment)
    }
}
