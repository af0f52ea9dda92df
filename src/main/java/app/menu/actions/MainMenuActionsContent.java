/*
 * Restart lambda for ActionButtons. It keeps the UI state, two no-argument click handlers in their
 * original order, and the changed mask. When Compose reruns the scope, it calls ActionButtons
 * again with these values and the given Composer.
 */
package app.menu.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainMenuActionsContent implements Function2 {
    public final MainMenuViewModel.UiState owner;
    /**
     * Order matters: onFirst goes into the first handler parameter of ActionButtons and onSecond
     * into the second, so swapping them swaps the handlers.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changedBits;

    public MainMenuActionsContent(MainMenuViewModel.UiState uiState, Function0 function0, Function0 function02, int changedBits) {
        this.owner = uiState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        AuthorizedMainMenuKt.ActionButtons(this.owner, this.onFirst, this.onSecond, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
