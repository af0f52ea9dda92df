/*
 * Re-invokes GameBetControls with every captured argument each time a Composer is supplied. These
 * are the active and enabled flags, label, balance state, currency kind and six callbacks for bet,
 * decrease, increase, halve, double and max. Two flag words reach the call, and only the first is
 * forced.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.account2.AccountBalance;
import app.state3.BalanceState;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameMenuComposable implements Function2 {

    /**
     * First flag word; gets bit 0 set in invoke to force the re-run.
     */
    public final int changedFlags;
    public final String label;
    public final Function0 onBet;
    public final boolean isEnabled;
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final Function0 onHalve;
    public final Function0 onDouble;
    public final Function0 onMax;
    /**
     * Second flag word; passed through updateChangedFlags without bit 0 being added, so a value of
     * 0 stays 0 before conversion.
     */
    public final int defaultFlags;
    public final AccountBalance.CurrencyKind currencyKind;
    public final BalanceState balanceState;
    public final boolean isActive;

    public GameMenuComposable(boolean isActive, String label, boolean isEnabled, BalanceState balanceState, AccountBalance.CurrencyKind currencyKind, Function0 onBet, Function0 onDecrease, Function0 onIncrease, Function0 onHalve, Function0 onDouble, Function0 onMax, int changedFlags, int defaultFlags) {
        this.isActive = isActive;
        this.label = label;
        this.isEnabled = isEnabled;
        this.balanceState = balanceState;
        this.currencyKind = currencyKind;
        this.onBet = onBet;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.onHalve = onHalve;
        this.onDouble = onDouble;
        this.onMax = onMax;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        Function0 onBet = this.onBet;
        Function0 onDecrease = this.onDecrease;
        Function0 onIncrease = this.onIncrease;
        Function0 onHalve = this.onHalve;
        Function0 onDouble = this.onDouble;
        Function0 onMax = this.onMax;
        // The six callbacks must stay in this order, which matches the constructor; swapping two
        // of them swaps which button triggers which action, with no error at build time.
        GameOverlayScreenKt.GameBetControls(this.isActive, this.label, this.isEnabled, this.balanceState, this.currencyKind, onBet, onDecrease, onIncrease, onHalve, onDouble, onMax, composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}
