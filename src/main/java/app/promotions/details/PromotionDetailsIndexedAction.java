/*
 * Compose restart callback for a single leaderboard rank row. It captures the row's index, entry,
 * highlighted state and change flags, and on invoke passes them with the Composer to
 * renderRankItem.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.LeaderboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import promotion.leaderboard.PromotionLeaderboardEntry;

public final class PromotionDetailsIndexedAction implements Function2 {
    public final int index;
    public final PromotionLeaderboardEntry entry;
    public final boolean highlighted;
    public final int flags;

    public PromotionDetailsIndexedAction(int index, PromotionLeaderboardEntry promotionLeaderboardEntry, boolean highlighted, int flags) {
        this.index = index;
        this.entry = promotionLeaderboardEntry;
        this.highlighted = highlighted;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 of the stored flags, for example 2 becoming 3, happens before
        // updateChangedFlags adjusts them for this new call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LeaderboardScreenKt.renderRankItem(this.index, this.entry, this.highlighted, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
