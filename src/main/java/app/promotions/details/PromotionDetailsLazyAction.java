/*
 * Starts a load on the fragment's view model every time it is invoked, with no guard against
 * repeat calls, and returns Unit.
 */
package app.promotions.details;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment;
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionDetailsLazyAction implements Function0 {
    public final PromotionDetailsFragment fragment;

    public PromotionDetailsLazyAction(PromotionDetailsFragment promotionDetailsFragment) {
        this.fragment = promotionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().load();
        return Unit.INSTANCE;
    }
}
