/*
 * Either sends ShowLeaderboard to a handler or flips a boolean state, depending on kind; the type
 * that target must have depends on that kind.
 */
package app.promotions.details;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromotionDetailsToggleAction implements Function0 {
    public final int kind;
    public final Object target;

    public PromotionDetailsToggleAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For kind 0, target must be a Function1, or the cast throws a ClassCastException.
                PromotionDetailsAction.ShowLeaderboard showLeaderboard = PromotionDetailsAction.ShowLeaderboard.INSTANCE;
                ((Function1) target).invoke(showLeaderboard);
                return Unit.INSTANCE;
            }
            default: {
                // Every other kind treats target as a MutableState holding a Boolean; a null value
                // fails on unboxing, and true becomes false and false becomes true.
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
