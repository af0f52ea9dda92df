/*
 * Stores the arguments of one LanguageSelector.ActionButton call so that it can run again as a
 * Function2 taking a Composer and an int. Each invoke forwards the stored index, flags and retry
 * callback unchanged.
 */
package app.actions2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentBinder implements Function2 {
    public final int $index;
    public final Function0 $onRetry;
    public final int $$changed;

    /**
     * The second int becomes $$changed, not an index, so callers must pass the index first and the
     * flags second.
     */
    public ActionContentBinder(int i, int i2, Function0 function0) {
        this.$index = i;
        this.$onRetry = function0;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing with 1 sets the lowest bit before ChangedFlags.update; for example, a stored 6 is
        // passed in as 7.
        LanguageSelector.ActionButton(this.$index, ChangedFlags.update(this.$$changed | 1), composer, this.$onRetry);
    }
}
