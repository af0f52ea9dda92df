/*
 * On cancellation, whatever the cause, passes to the owner's release the value found in the shared
 * release state at call time, not at construction.
 */
package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1 {
    public final CoroutineReleaser owner;
    public final CoroutineReleaser.ReleaseState state;

    public CancelHandler(CoroutineReleaser coroutineReleaser, CoroutineReleaser.ReleaseState releaseState) {
        this.owner = coroutineReleaser;
        this.state = releaseState;
    }

    @Override
    public final Object invoke(Object cause) {
        Object value = this.state.value;
        this.owner.release(value);
        return Unit.INSTANCE;
    }
}
