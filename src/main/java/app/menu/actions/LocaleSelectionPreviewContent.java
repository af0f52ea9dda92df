/*
 * Captures the same arguments as the locale selection restart lambda, but re-invokes the
 * MenuLayout composable instead. The structure, UI state, locale and callback are passed back
 * unchanged, together with the Composer that Compose supplies. All fields are final and set once,
 * so every re-run uses the values from the original call.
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

public final class LocaleSelectionPreviewContent implements Function2 {
    public final MainMenuStructure repository;
    public final MainMenuViewModel.UiState owner;
    public final RemoteLocale locale;
    public final Function1 onSelect;
    public final int changedBits;

    public LocaleSelectionPreviewContent(MainMenuStructure mainMenuStructure, MainMenuViewModel.UiState uiState, RemoteLocale remoteLocale, Function1 function1, int changedBits) {
        this.repository = mainMenuStructure;
        this.owner = uiState;
        this.locale = remoteLocale;
        this.onSelect = function1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        // Bit 0 is forced on before updateChangedFlags, so MenuLayout never receives the stored
        // mask in its raw form.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        AuthorizedMainMenuKt.MenuLayout(this.repository, this.owner, this.locale, this.onSelect, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
