/*
 * Compose restart callback for the whole promotion details screen. It captures the view model and
 * the change flags, and on invoke passes them with the Composer to PromotionDetailsScreen.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsKt;
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionDetailsUpdateAction implements Function2 {
    public final PromotionDetailsViewModel viewModel;
    public final int flags;

    public PromotionDetailsUpdateAction(PromotionDetailsViewModel promotionDetailsViewModel, int flags) {
        this.viewModel = promotionDetailsViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is unboxed only; the stored flags have the lowest bit forced on,
        // for example 10 becoming 11, before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PromotionDetailsKt.PromotionDetailsScreen(this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
