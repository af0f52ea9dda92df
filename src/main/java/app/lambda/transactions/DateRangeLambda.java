/*
 * Restart callback that re-runs DateRangeOptions with the captured range and selection handler
 * whenever Compose invokes it with a Composer.
 */
package app.lambda.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerKt;
import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeLambda implements Function2 {
    public final DateRange range;
    public final Function1 onSelect;
    /**
     * Changed-flags mask from the first DateRangeOptions call, replayed on each restart.
     */
    public final int changed;

    public DateRangeLambda(DateRange dateRange, Function1 function1, int changed) {
        this.range = dateRange;
        this.onSelect = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Passes the stored mask with 1 ORed in, through updateChangedFlags, instead of the
        // received value.
        CommonDateRangePickerKt.DateRangeOptions(this.range, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
