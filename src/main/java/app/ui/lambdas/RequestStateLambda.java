package app.ui.lambdas;

import app.compose.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestStateLambda implements Function1 {
    public final Placeable layoutState;

    public RequestStateLambda(Placeable layoutState) {
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object input) {
        // Places the stored placeable at offset (0, 0); the argument must be a PlacementScope.
        Placeable.PlacementScope.place((Placeable.PlacementScope) input, this.layoutState, 0, 0);
        return Unit.INSTANCE;
    }
}
