/*
 * Compose restart callback for the promotion web view. It captures the URL, the back handler and
 * the change flags, and on invoke passes them with the Composer to PromotionWebView.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromotionDetailsTextAction implements Function2 {
    public final String url;
    public final Function0 onBack;
    public final int flags;

    public PromotionDetailsTextAction(String url, Function0 onBack, int flags) {
        this.url = url;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The second argument is only null-checked; the stored flags get bit 0 set, for example 2
        // becoming 3, before updateChangedFlags.
        PromotionDetailsKt.PromotionWebView(this.url, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
