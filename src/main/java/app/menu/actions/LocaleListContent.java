/*
 * Restart lambda for the MenuItemList composable. It keeps the repository, selection callback,
 * modifier and changed mask from the first call, and when Compose invokes it with a Composer it
 * repeats the call with those same arguments. The incoming changed value is only unboxed; the mask
 * passed on comes from the stored bits.
 */
package app.menu.actions;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.settings.model.MainMenuStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleListContent implements Function2 {
    public final MainMenuStructure repository;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changedBits;

    public LocaleListContent(MainMenuStructure mainMenuStructure, Function1 function1, Modifier modifier, int changedBits) {
        this.repository = mainMenuStructure;
        this.onSelect = function1;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        // OR-ing in 1 sets bit 0 of the changed mask, which Compose reads as a forced
        // recomposition, so the restarted call runs instead of being skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        // The trailing 0 is the mask of defaulted parameters, so none of the stored arguments
        // falls back to a default value.
        AuthorizedMainMenuKt.MenuItemList(this.repository, this.onSelect, this.modifier, (Composer) composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
