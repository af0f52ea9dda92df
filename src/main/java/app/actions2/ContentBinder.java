/*
 * Stores a view model and a flags value so that LanguageSelector.LanguageScreen can be called
 * again later through the Function2 interface.
 */
package app.actions2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
    public final BettingRulesViewModel $viewModel;
    public final int $$changed;

    public ContentBinder(BettingRulesViewModel bettingRulesViewModel, int changed) {
        this.$viewModel = bettingRulesViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObj, Object changedObj) {
        // Both casts assume the caller passes a Composer and a Number; any other argument types
        // throw ClassCastException here.
        invoke((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // updateChangedFlags is the Compose runtime helper, applied after ORing with 1 sets the
        // lowest bit; for example, a stored 4 becomes 5.
        LanguageSelector.LanguageScreen(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
