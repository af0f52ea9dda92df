/*
 * Runs one of two actions, chosen by $classId. Id 0 clears a Compose MutableState by setting it to
 * null, and any other id calls the holder's onVisitBetHistory callback.
 */
package app.limits2;

import androidx.compose.runtime.MutableState;
import app.transactionhistory.BetHistoryViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOrInvokeRunner implements Function0<Unit> {
    public final int $classId;
    /**
     * Typed as Object because its real type depends on $classId. If the two don't match, invoke
     * fails with a ClassCastException.
     */
    public final Object $holder;

    public ResetOrInvokeRunner(Object holder, int classId) {
        this.$classId = classId;
        this.$holder = holder;
    }

    @Override
    public final Unit invoke() {
        switch (this.$classId) {
            case 0:
                ((MutableState) this.$holder).setValue(null);
                return Unit.INSTANCE;
            default:
                ((BetHistoryViewHolder) this.$holder).getOnVisitBetHistory().invoke();
                return Unit.INSTANCE;
        }
    }
}
