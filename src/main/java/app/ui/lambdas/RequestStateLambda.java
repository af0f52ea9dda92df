/*
 * Places the captured Placeable at offset (0, 0) with z-index 0 inside whatever placement scope it
 * is invoked with, so the child sits at the layout's origin.
 */
package app.ui.lambdas;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestStateLambda implements Function1 {
    public final Placeable layoutState;

    public RequestStateLambda(Placeable layoutState) {
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object input) {
        ((Placeable.PlacementScope) input).place(this.layoutState, 0, 0, 0f);
        return Unit.INSTANCE;
    }
}
