/*
 * Re-invokes GameOverlayToolbarUI with a captured view model, modifier, enabled flag and action
 * callback each time it is called with a Composer, so the toolbar can be rebuilt with the exact
 * arguments of its last call.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;
import com.pelvevan.casino.ui.screens.game.GameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameContentComposable implements Function2 {

    public final Function0 onAction;
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final GameViewModel viewModel;

    public GameContentComposable(GameViewModel viewModel, Modifier modifier, boolean enabled, Function0 onAction, int changedFlags) {
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Computed from the stored flags with the force bit set; the int received as p2 plays no
        // part. For example, stored flags of 6 become 7 before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // Argument order here differs from the constructor order, where viewModel comes first and
        // changedFlags last; keep both in step when adding parameters.
        GameOverlayScreenKt.GameOverlayToolbarUI(this.viewModel, modifier, enabled, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
