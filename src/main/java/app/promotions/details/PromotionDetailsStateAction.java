/*
 * Compose restart callback for the leaderboard. It captures the leaderboard state, the action
 * handler, the enabled flag and the change flags, and on invoke passes them with the new Composer
 * to renderLeaderboard.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.LeaderboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promotion.leaderboard.PromotionLeaderboardState;

public final class PromotionDetailsStateAction implements Function2 {
    public final PromotionLeaderboardState state;
    public final Function1 onAction;
    public final boolean enabled;
    public final int flags;

    public PromotionDetailsStateAction(PromotionLeaderboardState promotionLeaderboardState, Function1 onAction, boolean enabled, int flags) {
        this.state = promotionLeaderboardState;
        this.onAction = onAction;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is unboxed but not used; bit 0 of the stored flags is set, for
        // example 8 becoming 9, before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LeaderboardScreenKt.renderLeaderboard(this.state, this.onAction, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
