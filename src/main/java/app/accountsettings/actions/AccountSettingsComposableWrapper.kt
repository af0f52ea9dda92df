package app.accountsettings.actions

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

/**
 * Wraps the account settings content in the app theme.
 */
@Suppress("FunctionName")
class AccountSettingsComposableWrapper(
    private val fragment: AccountSettingsFragment
) {
    /**
     * Builds a new AccountSettingsContent on every recomposition and calls it straight away, so
     * the content always reads the fragment's current view model inside ThemeHolder.ThemeContent.
     */
    @Composable
    operator fun invoke() {
        ThemeHolder.ThemeContent {
            AccountSettingsContent(fragment)()
        }
    }
}
