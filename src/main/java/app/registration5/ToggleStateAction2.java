/*
 * Flips the Boolean held by the captured V.v0_2 each time it is invoked.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ToggleStateAction2 implements Function0 {
    public final V.v0_2 $state$delegate;

    public ToggleStateAction2(V.v0_2 state) {
        this.$state$delegate = state;
    }

    public Object invoke() {
        V.v0_2 state = this.$state$delegate;
        Regex pattern = AddressFormKt.urlTagPattern;
        Object current = this.$state$delegate.getValue();
        // The current value must be a non-null Boolean, or the unboxing throws. True becomes
        // false, and two invocations restore the original.
        state.setValue(!(Boolean)current);
        return Unit.INSTANCE;
    }
}
