/*
 * Builds Koin injection parameters holding the slug read from the fragment's navigation arguments.
 */
package app.promotions.details;

import org.koin.core.parameter.ParametersHolderKt;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class PromotionDetailsStateLookup implements Function0 {
    public final PromotionDetailsFragment fragment;

    public PromotionDetailsStateLookup(PromotionDetailsFragment promotionDetailsFragment) {
        this.fragment = promotionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // requireArguments throws an IllegalStateException if the fragment has no arguments
        // bundle, so this must run only after arguments are set.
        return ParametersHolderKt.parametersOf(PromotionDetailsFragmentArgs.fromBundle(this.fragment.requireArguments()).getSlug());
    }
}
