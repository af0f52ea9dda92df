/*
 * Sends a fixed action to the captured handler when invoked, with kind choosing which one: kind 0
 * sends LoadMore and every other value sends GameScreenAction.Dismiss. Each call returns Unit and
 * sends exactly one action.
 */
package app.promotions.details;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsAction;
import com.pelvevan.casino.ui.screens.game.GameScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromotionDetailsDeferredAction implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public PromotionDetailsDeferredAction(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PromotionDetailsAction.LoadMore loadMore = PromotionDetailsAction.LoadMore.INSTANCE;
                Function1 handler = this.onAction;
                handler.invoke(loadMore);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negative values, ends up here, so an unexpected
            // kind sends Dismiss instead of failing.
            default: {
                GameScreenAction.Dismiss dismiss = GameScreenAction.Dismiss.INSTANCE;
                Function1 handler = this.onAction;
                handler.invoke(dismiss);
                return Unit.INSTANCE;
            }
        }
    }
}
