/*
 * Reports a keyed value to a callback and then signals completion: invoke passes the key and the
 * source's current value to onResult, then calls onDone.
 */
package app.buttons;

import state.LongValueSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongValueAction implements Function0 {
    public final Function2 $onResult;
    public final String $key;
    public final LongValueSource $longValueProvider;
    public final Function0 $onDone;

public LongValueAction(Function2 $onResult, String $key, LongValueSource $longValueProvider, Function0 $onDone) {
    this.$onResult = $onResult;
    this.$key = $key;
    this.$longValueProvider = $longValueProvider;
    this.$onDone = $onDone;
}

@Override
public final Object invoke() {
    // The value is read from the source when the action runs, not when it is built; onDone runs
    // only if onResult returns normally.
    this.$onResult.invoke(this.$key, this.$longValueProvider.getValue());
    this.$onDone.invoke();
    return Unit.INSTANCE;
}
}
