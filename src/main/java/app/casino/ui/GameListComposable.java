/*
 * Re-invokes GameControlsBar with a captured modifier, currency kind, enabled flag, balance state
 * and two callbacks whenever a Composer is supplied. It sets bit 0 of the stored flags to force
 * the re-run and ignores the int it receives.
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

public final class GameListComposable implements Function2 {

    public final Function0 firstAction;
    public final int changedFlags;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final BalanceState balanceState;
    public final boolean enabled;
    public final AccountBalance.CurrencyKind currencyKind;

    public GameListComposable(Modifier modifier, AccountBalance.CurrencyKind currencyKind, boolean enabled, BalanceState balanceState, Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.firstAction = firstAction;
        this.changedFlags = changedFlags;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.balanceState = balanceState;
        this.enabled = enabled;
        this.currencyKind = currencyKind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, stored flags of 4 become 5 before conversion; the incoming int only goes
        // through a null check via getClass().
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        // firstAction and secondAction keep their constructor order; the trailing literal 0 is
        // passed unchanged and never goes through updateChangedFlags.
        GameOverlayScreenKt.GameControlsBar(this.modifier, this.currencyKind, this.enabled, this.balanceState, firstAction, secondAction, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
