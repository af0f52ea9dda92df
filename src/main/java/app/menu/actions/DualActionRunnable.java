/*
 * Function0 holding two objects whose meaning depends on kind. Kind 0 calls the first, a
 * one-argument callback, with the second cast to MenuItem. Any other kind treats both as
 * MutableState holders and sets the progress flag and the info flag to false through the
 * withdrawal screen helpers. Both branches return Unit.
 */
package app.menu.actions;

import androidx.compose.runtime.MutableState;

import app.settings.model.MenuItem;

import app.withdrawal.compose.WithdrawalScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualActionRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((MenuItem) this.second);
                return Unit.INSTANCE;
            default:
                WithdrawalScreenContentKt.setProgressFlag((MutableState) this.first, false);
                WithdrawalScreenContentKt.setInfoFlag((MutableState) this.second, false);
                return Unit.INSTANCE;
        }
    }
}
