/*
 * Each invoke creates a new Compose mutable state holding the pair's first element; under
 * structural equality, setting a value equal by equals() is not treated as a change.
 */
package app.garnerex;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairValueLambda implements Function0 {
    public final Pair pair;

    public PairValueLambda(Pair pair) {
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.pair.getFirst(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
