/*
 * Restart lambda for MainMenuContent. It captures the menu structure, UI state, remote locale,
 * selection callback and changed mask. Each time Compose invokes it, it calls MainMenuContent
 * again with these values and the supplied Composer. The second argument must be an Integer
 * because it is unboxed. Only the stored mask feeds the call, with bit 0 set and then passed
 * through updateChangedFlags.
 */
package app.menu.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.settings.model.MainMenuStructure;

import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;
import com.pelvevan.domain.models.content.RemoteLocale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleSelectionContent implements Function2 {
    public final MainMenuStructure repository;
    public final MainMenuViewModel.UiState owner;
    public final RemoteLocale locale;
    public final Function1 onSelect;
    public final int changedBits;

    public LocaleSelectionContent(MainMenuStructure mainMenuStructure, MainMenuViewModel.UiState uiState, RemoteLocale remoteLocale, Function1 function1, int changedBits) {
        this.repository = mainMenuStructure;
        this.owner = uiState;
        this.locale = remoteLocale;
        this.onSelect = function1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        AuthorizedMainMenuKt.MainMenuContent(this.repository, this.owner, this.locale, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
