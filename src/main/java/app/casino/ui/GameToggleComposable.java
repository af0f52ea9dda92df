package app.casino.ui;

import V.V0_2;
import V.m_2;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders ToggleIconButton with the current checked state and its toggle callback.
 */
public final class GameToggleComposable implements Function2 {

    public final Function0 onToggle;
    public final int changedFlags;
    public final boolean checked;

    public GameToggleComposable(int changedFlags, Function0 onToggle, boolean checked) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        int updatedFlags = V0_2.a(this.changedFlags | 1);
        boolean checked = this.checked;
        // The call takes flags, composer, callback and checked, an order unlike the constructor's.
        // Keep it matched to ToggleIconButton.
        GameOverlayScreenKt.ToggleIconButton(updatedFlags, composer, this.onToggle, checked);
        return Unit.INSTANCE;
    }
}
