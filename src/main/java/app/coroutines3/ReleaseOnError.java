/*
 * Callback that ignores its three arguments and releases one permit of the held semaphore each
 * time it is invoked.
 */
package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Semaphore;

public final class ReleaseOnError implements Function3 {
    public final Semaphore holder;

    public ReleaseOnError(Semaphore releasableHolder) {
        this.holder = releasableHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        this.holder.release();
        return Unit.INSTANCE;
    }
}
