/*
 * Re-invokes GameBalancePanel with a captured modifier, currency kind, balance state, text and
 * click handler whenever a Composer is supplied, forcing the re-run by setting bit 0 of the stored
 * flags.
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
import kotlin.jvm.functions.Function2;

public final class GameInputComposable implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final int changedFlags;
    public final Function0 onClick;
    public final AccountBalance.CurrencyKind currencyKind;
    public final BalanceState balanceState;

    public GameInputComposable(Modifier modifier, AccountBalance.CurrencyKind currencyKind, BalanceState balanceState, String text, Function0 onClick, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.balanceState = balanceState;
        this.currencyKind = currencyKind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, stored flags of 0 become 1 before updateChangedFlags; the received int is
        // only null-checked by the getClass() call above.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String text = this.text;
        Function0 onClick = this.onClick;
        // The trailing literal 0 is passed as-is and, unlike the flags, is not run through
        // updateChangedFlags.
        GameOverlayScreenKt.GameBalancePanel(this.modifier, this.currencyKind, this.balanceState, text, onClick, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
