/*
 * Adapts a one-argument callback into a no-argument one: each invoke passes the single shared
 * BonusCodeAction.RedeemClicked.INSTANCE to onSelected.
 */
package app.bonus;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BonusCodeSelectLambda implements Function0 {
    /**
     * Receives every action this lambda emits; it is not checked for null, so a null callback
     * fails on invoke.
     */
    public final Function1 onSelected;

    public BonusCodeSelectLambda(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke() {
        BonusCodeAction.RedeemClicked action = BonusCodeAction.RedeemClicked.INSTANCE;
        this.onSelected.invoke(action);
        return Unit.INSTANCE;
    }
}
