/*
 * Turns a two-argument (Long, Integer) callback into a single FormEvent.SendAgainEvent and passes
 * it to the stored sendEvent function.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongIntCallback implements Function2 {
    public final Function1 $sendEvent;

    public LongIntCallback(Function1 sendEvent) {
        this.$sendEvent = sendEvent;
    }

    public Object invoke(Object p1, Object p2) {
        // These are unboxing casts, so a null or non-Long first argument, or a non-Integer second
        // one, throws before any event is sent.
        long time = (Long)p1;
        int count = (Integer)p2;
        this.$sendEvent.invoke(new FormEvent.SendAgainEvent(time, count));
        return Unit.INSTANCE;
    }
}
