/*
 * Recomposition lambda that redraws HomeScreenKt.HomeScreen for the captured view model. Unlike
 * the other lambdas here, it calls RecomposeScopeImplKt.updateChangedFlags directly, after setting
 * bit 0 of the captured flags.
 */
package app.gamedetails.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.home2.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final HomeViewModel state;
    public final int flags;

    public ContentRecomposer(HomeViewModel state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only unboxed; a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int value = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScreenKt.HomeScreen(this.state, composer, value);
        return Unit.INSTANCE;
    }
}
