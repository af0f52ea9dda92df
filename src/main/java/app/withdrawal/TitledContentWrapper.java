/*
 * Replays a WithdrawalContentKt.showTitledValue call with the stored kind and title, under the
 * Composer passed to invoke.
 */
package app.withdrawal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable showTitledValue wrapper
public final class TitledContentWrapper implements Function2 {
    /**
     * This value is forwarded unchanged as the first argument, and this class does not branch on
     * it.
     */
    public final int kind;
    public final String title;
    public final int changedFlags;
    public TitledContentWrapper(int kind, String title, int changedFlags) {
        this.kind = kind; this.title = title; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changedFlags2) {
        // changedFlags2 is ignored, and the stored flags with 1 OR'd in are used instead.
        WithdrawalContentKt.showTitledValue(kind, title,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
