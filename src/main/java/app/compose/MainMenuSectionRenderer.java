/*
 * Stores the arguments of a MainMenuScreen.ButtonList call so the list can be recomposed later
 * with a Composer supplied at call time. The arguments are the menu structure, an item-click
 * callback, a Modifier and change flags. invoke derives the flags from the stored value with bit 1
 * set and renders the buttons with the stored state, callback and modifier.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.settings.model.MainMenuStructure;

import com.pelvevan.app.screens.mainmenu.main.MainMenuScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainMenuSectionRenderer implements Function2 {
    public final MainMenuStructure state;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int changed;

    public MainMenuSectionRenderer(MainMenuStructure state, Function1 onItemClick, Modifier modifier, int changed) {
        this.state = state;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Integer) force).getClass();
        // The second argument is cast to Integer and only getClass is called on it. A non-Integer
        // throws ClassCastException and null throws NullPointerException, but its value is never
        // read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function1 onItemClick = this.onItemClick;
        Modifier modifier = this.modifier;
        MainMenuScreen.ButtonList(this.state, onItemClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
