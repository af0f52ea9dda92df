/*
 * Accepts a placement scope and places nothing, just returning Unit; the cast still throws
 * ClassCastException for any other input type.
 */
package app.ui.lambdas;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreStateLambda implements Function1 {
    @Override
    public Object invoke(Object state) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) state;
        return Unit.INSTANCE;
    }
}
