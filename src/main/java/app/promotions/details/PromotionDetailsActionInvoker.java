/*
 * Compose restart callback that redraws the action card. When invoked with a Composer, it calls
 * renderActionCard again with the captured onAction handler and the captured change flags.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.LeaderboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionDetailsActionInvoker implements Function2 {
    public final Function1 onAction;
    public final int flags;

    public PromotionDetailsActionInvoker(int flags, Function1 onAction) {
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming Integer is unboxed only, so a null throws and its value is otherwise
        // ignored; the stored flags get their lowest bit set first, e.g. 6 becomes 7, before being
        // adjusted.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LeaderboardScreenKt.renderActionCard(this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
