/*
 * Restart callback that re-renders DateRangeFields with the captured start and end dates and their
 * two change handlers whenever Compose invokes it with a Composer.
 */
package app.lambda.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerKt;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateSpanLambda implements Function2 {
    public final ZonedDateTime start;
    public final ZonedDateTime end;
    /**
     * Handler for the start field; onEnd below is its counterpart for the end field, and both are
     * passed through unchanged.
     */
    public final Function1 onStart;
    public final Function1 onEnd;
    public final int changed;

    /**
     * Either date may be whatever the caller captured, null included; this class adds no check
     * before handing them to DateRangeFields.
     */
    public DateSpanLambda(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, Function1 function1, Function1 function12, int changed) {
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
        this.onStart = function1;
        this.onEnd = function12;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Forwards the stored mask with 1 ORed in, through updateChangedFlags, so each restart
        // uses the original call's flags.
        CommonDateRangePickerKt.DateRangeFields(this.start, this.end, this.onStart, this.onEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
