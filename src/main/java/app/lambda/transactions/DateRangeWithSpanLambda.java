/*
 * Restart callback for CommonDateRangePickerContent. It stores the selection handler, the current
 * range, an enabled flag and the start and end dates. Each time Compose invokes it with a
 * Composer, it passes them back in that order.
 */
package app.lambda.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerKt;
import com.pelvevan.domain.models.transactions.DateRange;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeWithSpanLambda implements Function2 {
    public final Function1 onSelect;
    public final DateRange range;
    /**
     * Captured once when built, so a restart shows the enabled state from that moment, not a newer
     * one.
     */
    public final boolean enabled;
    public final ZonedDateTime start;
    public final ZonedDateTime end;
    public final int changed;

    /**
     * Constructor parameters are in the same order as the CommonDateRangePickerContent arguments,
     * so a reordering in one must be matched in the other.
     */
    public DateRangeWithSpanLambda(Function1 function1, DateRange dateRange, boolean enabled, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, int changed) {
        this.onSelect = function1;
        this.range = dateRange;
        this.enabled = enabled;
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The mask passed on is the stored changed value with 1 ORed in, run through
        // updateChangedFlags.
        CommonDateRangePickerKt.CommonDateRangePickerContent(this.onSelect, this.range, this.enabled, this.start, this.end, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
