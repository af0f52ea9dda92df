/*
 * Restart lambda for the top-level AuthorizedMainMenuScreen composable, holding the view model and
 * the changed mask. When Compose reruns the scope, it calls the screen again with the same view
 * model and the new Composer. The mask is passed with bit 0 set and run through
 * updateChangedFlags.
 */
package app.menu.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainMenuContent implements Function2 {
    public final MainMenuViewModel navigator;
    public final int changedBits;

    public MainMenuContent(MainMenuViewModel mainMenuViewModel, int changedBits) {
        this.navigator = mainMenuViewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        AuthorizedMainMenuKt.AuthorizedMainMenuScreen(this.navigator, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
