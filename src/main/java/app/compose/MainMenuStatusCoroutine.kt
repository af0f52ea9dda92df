package app.compose

import app.account2.StructureStatus
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

suspend fun MainMenuStatusCoroutine(state: StructureStatus, viewModel: MainMenuViewModel) {
    // The first two statuses share the limited menu, all others get the full one
    when (state.ordinal) {
        // Depends on enum declaration order; reordering StructureStatus changes which statuses get
        // the limited menu.
        0, 1 -> viewModel._menuItems.j(viewModel.menuProvider.getLimitedMenu())
        else -> viewModel._menuItems.j(viewModel.menuProvider.getFullMenu())
    }
}
