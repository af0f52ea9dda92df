/*
 * Captures a LotteryRepository, an action callback, a modifier and change flags, then forwards all
 * of them to BonusCodeScreenKt.RedeemButton along with the composer handed to invoke. The second
 * invoke argument is only cast to Integer, so a non-Integer value there throws ClassCastException.
 */
package app.bonus;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import compose.LotteryRepository;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusCodeFieldLambda implements Function2 {
    public final LotteryRepository state;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;

    public BonusCodeFieldLambda(LotteryRepository state, Function0 onAction, Modifier modifier, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // RedeemButton always receives flags built with bit 0 set, e.g. stored 6 enters
        // updateChangedFlags as 7.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        BonusCodeScreenKt.RedeemButton(this.state, this.onAction, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
