/*
 * Re-invokes CurrencyAmountRow with a captured loaded balance, currency kind and text each time a
 * Composer is supplied. Only the Loaded variant of BalanceState can be captured, so this row is
 * built just for balances already loaded.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.account2.AccountBalance;
import app.state3.BalanceState;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameItemComposable implements Function2 {

    public final int changedFlags;
    public final String text;
    public final BalanceState.Loaded loaded;
    public final AccountBalance.CurrencyKind currencyKind;

    public GameItemComposable(BalanceState.Loaded loaded, AccountBalance.CurrencyKind currencyKind, String text, int changedFlags) {
        this.changedFlags = changedFlags;
        this.loaded = loaded;
        this.currencyKind = currencyKind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        BalanceState.Loaded loaded = this.loaded;
        // The stored flags get bit 0 set before conversion, which forces the row to run again; the
        // int received in p2 is unboxed and dropped.
        GameOverlayScreenKt.CurrencyAmountRow(loaded, this.currencyKind, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
