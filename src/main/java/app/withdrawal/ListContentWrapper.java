/*
 * Replays a WithdrawalScreenKt2.PaymentMethodList call with the stored list, selection callback
 * and enabled flag, under the Composer given to invoke.
 */
package app.withdrawal;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable PaymentMethodList wrapper
public final class ListContentWrapper implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * The parameter order differs from the field order: flags, list, callback, then enabled.
     */
    public ListContentWrapper(int changedFlags, List items, Function1 onSelect, boolean enabled) {
        this.items = items; this.enabled = enabled; this.onSelect = onSelect; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        // PaymentMethodList takes the flags and composer first, then the list, callback and
        // enabled flag.
        WithdrawalScreenKt2.PaymentMethodList(
                ChangedFlags.updateChangedFlags(changedFlags | 1), (Composer) composer, items, onSelect, enabled);
        return Unit.INSTANCE;
    }
}
