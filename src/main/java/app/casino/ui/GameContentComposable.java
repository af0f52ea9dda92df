package app.casino.ui;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;
import com.pelvevan.casino.ui.screens.game.GameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders GameOverlayToolbar with the captured arguments. The composer arrives as p1 and an
 * Integer as p2.
 */
public final class GameContentComposable implements Function2 {

    public final Function0 onAction;
    public final int changedFlags;
    public final d_2 modifier;
    public final boolean enabled;
    public final GameViewModel viewModel;

    public GameContentComposable(GameViewModel viewModel, d_2 modifier, boolean enabled, Function0 onAction, int changedFlags) {
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the captured flags is always set first, so 4 becomes 5 and 5 stays 5.
        int updatedFlags = V0_2.a(this.changedFlags | 1);
        d_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        GameOverlayScreenKt.GameOverlayToolbar(this.viewModel, modifier, enabled, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
