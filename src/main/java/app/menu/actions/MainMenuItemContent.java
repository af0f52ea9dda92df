/*
 * Restart lambda for StatusSection that stores only the UI state and the changed mask. Each
 * invocation calls StatusSection again with that state and the Composer given by Compose. It
 * passes the stored mask after setting bit 0 and applying updateChangedFlags. The Integer argument
 * is unboxed, so it must not be null.
 */
package app.menu.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainMenuItemContent implements Function2 {
    public final MainMenuViewModel.UiState owner;
    public final int changedBits;

    public MainMenuItemContent(MainMenuViewModel.UiState uiState, int changedBits) {
        this.owner = uiState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        AuthorizedMainMenuKt.StatusSection(this.owner, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
