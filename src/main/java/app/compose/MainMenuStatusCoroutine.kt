package app.compose

import app.account2.StructureStatus
import app.account3.AccountSettingsConfig
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

suspend fun MainMenuStatusCoroutine(state: StructureStatus, viewModel: MainMenuViewModel) {
    // The first two statuses share the limited menu, all others get the full one
    when (state.ordinal) {
        // Depends on enum declaration order; reordering StructureStatus changes which statuses get
        // the limited menu.
        0, 1 -> viewModel.menuItems.value = AccountSettingsConfig.limitedMenu
        else -> viewModel.menuItems.value = AccountSettingsConfig.fullMenu
    }
}
