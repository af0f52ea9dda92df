/*
 * Re-invokes GameToolbarContent with ten captured values each time a Composer is supplied. These
 * are the visibility, expansion and enabled flags, a timer value, balance state, currency kind,
 * modifier, event callback and action callback. The stored flags get bit 0 set to force the
 * re-run.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.account2.AccountBalance;
import app.state3.BalanceState;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTimerComposable implements Function2 {

    /**
     * Boxed Long, so it can hold null and is passed on as-is without unboxing here.
     */
    public final Long timerMillis;
    public final Function0 onAction;
    public final boolean isEnabled;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changedFlags;
    public final boolean isExpanded;
    public final AccountBalance.CurrencyKind currencyKind;
    public final BalanceState balanceState;
    public final boolean isVisible;

    public GameTimerComposable(boolean isVisible, boolean isExpanded, Long timerMillis, BalanceState balanceState, AccountBalance.CurrencyKind currencyKind, boolean isEnabled, Modifier modifier, Function1 onEvent, Function0 onAction, int changedFlags) {
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.timerMillis = timerMillis;
        this.balanceState = balanceState;
        this.currencyKind = currencyKind;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, stored flags of 8 become 9 before conversion; the int received as p2 is
        // unboxed and otherwise ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order matches the constructor exactly, with composer and flags appended; keep
        // the two in step when adding parameters.
        GameOverlayScreenKt.GameToolbarContent(this.isVisible, this.isExpanded, this.timerMillis, this.balanceState, this.currencyKind, this.isEnabled, this.modifier, this.onEvent, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
