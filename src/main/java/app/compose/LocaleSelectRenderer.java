/*
 * Stores the arguments of a MainMenuScreen.Content call so it can be re-run later with a fresh
 * Composer. The arguments are the menu structure, locale, selection callback and change flags.
 * invoke casts the first argument to Composer, works out the flags from the stored value with bit
 * 1 set, and renders the content.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuScreen;

import com.pelvevan.domain.models.content.RemoteLocale;

import app.settings.model.MainMenuStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleSelectRenderer implements Function2 {
    public final MainMenuStructure state;
    public final RemoteLocale locale;
    public final Function1 onSelect;
    public final int changed;

    public LocaleSelectRenderer(MainMenuStructure state, RemoteLocale locale, Function1 onSelect, int changed) {
        this.state = state;
        this.locale = locale;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Integer) force).intValue();
        // Only the stored flags count here; the Integer argument is unboxed but ignored, and a
        // non-Integer value throws ClassCastException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainMenuScreen.Content(this.state, locale, onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
