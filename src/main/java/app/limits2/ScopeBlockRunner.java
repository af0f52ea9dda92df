package app.limits2;

import app.limits.LimitData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call wraps the captured limit in a new SetLimit (the done button) and passes it to $content.
 */
public final class ScopeBlockRunner implements Function0<Unit> {
    public final Function1 $content;
    public final LimitData $state;

    public ScopeBlockRunner(Function1<? super LimitChange, Unit> function1, LimitData limitData) {
        this.$content = function1;
        this.$state = limitData;
    }

    @Override
    public final Unit invoke() {
        Function1 function1 = this.$content;
        LimitData v = this.$state;
        LimitChange.SetLimit onClick = new LimitChange.SetLimit(v);
        function1.invoke(onClick);
        return Unit.INSTANCE;
    }
}
