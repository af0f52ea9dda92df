/*
 * Compose restart callback for the promotion info block. It keeps the date, title, description,
 * click handler and change flags captured when the block was first composed, and on invoke passes
 * them together with the new Composer to PromotionInfo.
 */
package app.promotions.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsKt;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromotionDetailsDateAction implements Function2 {
    public final ZonedDateTime date;
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final int flags;

    public PromotionDetailsDateAction(ZonedDateTime date, String title, String description, Function0 onClick, int flags) {
        this.date = date;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is only unboxed and otherwise unused; the stored flags have bit 0
        // forced on, so for example 4 becomes 5 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PromotionDetailsKt.PromotionInfo(this.date, this.title, this.description, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
