/*
 * Compose restart callback for the main promotion details content. It captures the promotion, the
 * expanded and enabled states, the action handler, the leaderboard state and the change flags. On
 * invoke it passes all of these, in the order the constructor takes them, to
 * PromotionDetailsContent with the new Composer.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promotion.leaderboard.Promotion;
import promotion.leaderboard.PromotionLeaderboardState;

public final class PromotionDetailsLayoutAction implements Function2 {
    public final Promotion promotion;
    public final boolean expanded;
    public final Function1 onAction;
    public final PromotionLeaderboardState state;
    public final boolean enabled;
    public final int flags;

    public PromotionDetailsLayoutAction(Promotion promotion, boolean expanded, Function1 onAction, PromotionLeaderboardState promotionLeaderboardState, boolean enabled, int flags) {
        this.promotion = promotion;
        this.expanded = expanded;
        this.onAction = onAction;
        this.state = promotionLeaderboardState;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is only unboxed, so a null throws; the stored flags have their
        // lowest bit set, for example 0 becoming 1, before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PromotionDetailsKt.PromotionDetailsContent(this.promotion, this.expanded, this.onAction, this.state, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
