package app.casino.ui;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import app.account2.AccountBalance;
import app.state3.BalanceState;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders GameBalancePanel with the balance state, currency kind, a text and a click callback.
 */
public final class GameInputComposable implements Function2 {

    public final String text;
    public final d_2 modifier;
    public final int changedFlags;
    public final Function0 onClick;
    public final AccountBalance.CurrencyKind currencyKind;
    public final BalanceState balanceState;

    public GameInputComposable(d_2 modifier, AccountBalance.CurrencyKind currencyKind, BalanceState balanceState, String text, Function0 onClick, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.balanceState = balanceState;
        this.currencyKind = currencyKind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored flags is forced on before conversion, so 0 becomes 1 and 1 stays 1.
        int updatedFlags = V0_2.a(this.changedFlags | 1);
        String text = this.text;
        Function0 onClick = this.onClick;
        GameOverlayScreenKt.GameBalancePanel(this.modifier, this.currencyKind, this.balanceState, text, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
