package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReleaseOnError implements Function3 {
    public final ReleasableHolder holder;

    public ReleaseOnError(ReleasableHolder releasableHolder) {
        this.holder = releasableHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // All three arguments are ignored. Every invocation releases the holder.
        this.holder.release();
        return Unit.INSTANCE;
    }
}
