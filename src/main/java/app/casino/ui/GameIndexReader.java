package app.casino.ui;

import com.pelvevan.casino.ui.screens.game.GameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state. Every call returns Unit.
 */
public final class GameIndexReader implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only reads the static field; the value is not used.
        int zero = GameActivity.ZERO;
        return Unit.INSTANCE;
    }
}
