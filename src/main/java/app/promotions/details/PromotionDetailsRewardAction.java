package app.promotions.details;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import promotion.leaderboard.Promotion;

/**
 * On invoke, builds a claim action from the captured promotion and sends it to the handler, or
 * sends nothing when the data it needs is missing.
 */
public final class PromotionDetailsRewardAction implements Function0 {
    public final Promotion promotion;
    public final Function1 onAction;

    public PromotionDetailsRewardAction(Promotion promotion, Function1 onAction) {
        this.promotion = promotion;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        Promotion promotion = this.promotion;
        // Prefer the segment, fall back to the rules engine action
        String action = promotion.getSegment();
        if (action == null) {
            action = promotion.getRulesEngineAction();
        }
        // If both strings are null, or the campaign id is null, the handler is not called at all.
        if (action != null) {
            Number campaignId = promotion.getCampaignId();
            if (campaignId != null) {
                // intValue narrows the Number, so a fractional id loses its fraction and a long
                // outside the int range wraps around.
                int intValue = campaignId.intValue();
                PromotionDetailsAction.OnClaimPromotionClick claimClick = new PromotionDetailsAction.OnClaimPromotionClick(intValue, action);
                Function1 handler = this.onAction;
                handler.invoke(claimClick);
            }
        }
        return Unit.INSTANCE;
    }
}
