/*
 * Adapts the fragment to the screen composable by passing only its view model, so the screen never
 * holds the fragment itself.
 */
package app.accountsettings.actions

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsContent as AccountSettingsScreenContent

/**
 * Composable content that shows [AccountSettingsScreen] for the fragment's view model.
 */
class AccountSettingsContent(
    private val fragment: AccountSettingsFragment
) {
    @Composable
    operator fun invoke() {
        // The import alias keeps the screen composable apart from this class, which has the same
        // simple name.
        AccountSettingsScreenContent(
            viewModel = fragment.viewModel
        )
    }
}
