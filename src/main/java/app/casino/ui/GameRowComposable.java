package app.casino.ui;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders TextActionButton with a modifier and a click callback.
 */
public final class GameRowComposable implements Function2 {

    public final int changedFlags;
    public final Function0 onClick;
    public final d_2 modifier;

    public GameRowComposable(int changedFlags, d_2 modifier, Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        // Flags come first and the callback last in this call. Bit 0 of the flags is set before
        // conversion.
        GameOverlayScreenKt.TextActionButton(V0_2.a(this.changedFlags | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
