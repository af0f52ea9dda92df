/*
 * Completion callback that ignores its three arguments. It first stores the release state's value
 * into the owner through stateUpdater, then passes that same value to the owner's release.
 */
package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReleaseCompletionHandler implements Function3 {
    public final CoroutineReleaser owner;
    public final CoroutineReleaser.ReleaseState state;

    public ReleaseCompletionHandler(CoroutineReleaser coroutineReleaser, CoroutineReleaser.ReleaseState releaseState) {
        this.owner = coroutineReleaser;
        this.state = releaseState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        CoroutineReleaser.ReleaseState newValue = this.state;
        CoroutineReleaser.stateUpdater.set(this.owner, newValue.value);
        Object value = newValue.value;
        this.owner.release(value);
        return Unit.INSTANCE;
    }
}
