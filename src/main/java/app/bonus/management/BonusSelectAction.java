/*
 * Turns a Function1 action handler into a no-argument callback. Every invoke sends the one
 * BonusManagementAction.BonusIdleAction instance to the handler, ignores what the handler returns
 * and yields Unit.
 */
package app.bonus.management;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BonusSelectAction implements Function0 {
    public final Function1 onAction;

    public BonusSelectAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(BonusManagementAction.BonusIdleAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
